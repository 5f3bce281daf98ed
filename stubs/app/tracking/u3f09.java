// Stand-in for an attribution SDK's internal callback (no registry serves the SDK): receives a decode result.
package app.tracking;

public interface u3f09 {
    void 㞅(u4357_2 result);
}
