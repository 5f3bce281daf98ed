package scope;

/** A scope given out by a ScopeProvider. */
public interface ScopeHandle {
}
