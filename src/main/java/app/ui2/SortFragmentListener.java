/*
 * Single-method contract that hands a SortFragment to whoever implements it.
 */
package app.ui2;

public interface SortFragmentListener {
    void injectSortFragment(SortFragment sortFragment);
}
