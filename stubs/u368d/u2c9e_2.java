// Stand-in for an attribution SDK's install parameters: channel code and bind data.
package u368d;

public final class u2c9e_2 {
    public String ẚ;
    public String ڔ;
}
