// Stand-in for an attribution SDK's internal install listener: the install parameters, or an error.
package u2165;

public interface u3dd2_2 {
    void 㑰(u368d.u2c9e_2 params, u18df.u1fb8_2 error);
}
