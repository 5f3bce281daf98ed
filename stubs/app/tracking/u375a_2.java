// Stand-in for an attribution SDK's internal error codes.
package app.tracking;

public enum u375a_2 {
    REQUEST_EXCEPTION
}
