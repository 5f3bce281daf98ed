package scope;

/** A scope of one host; kind says which provider made it. */
public final class ScopeHandleImpl implements ScopeHandle {
    public final int kind;
    public final ScopeHost host;

    public ScopeHandleImpl(int kind, ScopeHost host) {
        this.kind = kind;
        this.host = host;
    }
}
