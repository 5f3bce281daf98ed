package contract;

/** The rules of a lottery as their presenter sees them. */
public interface RulesView extends ViewContract {
}
