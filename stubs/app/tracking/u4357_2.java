// Stand-in for an attribution SDK's internal result: an error, or the data text.
package app.tracking;

public final class u4357_2 {
    public u375a_2 छ;
    public String Ⲟ;
}
