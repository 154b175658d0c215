/*
 * Callback that BaseHiltFragment.inject calls on its component once with the fragment.
 */
package app.chat;

public interface OnSelectListener {

    public void onSelect(ChatFragment chatFragment);
}
