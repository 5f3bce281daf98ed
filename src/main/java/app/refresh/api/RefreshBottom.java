/*
 * Declares nothing beyond RefreshHeader, so implementers meet exactly that contract.
 */
package app.refresh.api;

public interface RefreshBottom extends RefreshHeader {
}
