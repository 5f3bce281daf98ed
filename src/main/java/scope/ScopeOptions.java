package scope;

/** Options of a requested scope. */
public interface ScopeOptions {
}
