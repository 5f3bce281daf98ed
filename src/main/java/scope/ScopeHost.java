package scope;

/** What a scope belongs to. */
public interface ScopeHost {
}
