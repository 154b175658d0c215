/*
 * Callback contract that is handed a ChatListFragment when an item is selected.
 */
package app.chat;

public interface OnItemSelectedListener {
    public void onItemSelected(ChatListFragment chatListFragment);
}
