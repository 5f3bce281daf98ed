package app.ui.holder;

/** An object that a kind-20 ProxyHolder is made for. */
public interface HolderOwner {
}
