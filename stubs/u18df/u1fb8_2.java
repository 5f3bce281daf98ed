// Stand-in for an attribution SDK's error value, made from an error code.
package u18df;

import app.tracking.u375a_2;

public final class u1fb8_2 {
    public final u375a_2 code;

    private u1fb8_2(u375a_2 code) {
        this.code = code;
    }

    public static u1fb8_2 ਜ਼(u375a_2 code) {
        return new u1fb8_2(code);
    }
}
