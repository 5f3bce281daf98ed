package scope;

/** Gives the scope that work of a host runs in. */
public interface ScopeProvider {
    ScopeHandle scope(ScopeOptions options);
}
