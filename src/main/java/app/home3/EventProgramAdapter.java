/*
 * Shows a list of event program entries as session rows, reusing the session row holder and layout
 * from global search. Each entry is turned into a SessionSearchItem by SessionMapper. The time and
 * date strings come from the two formatting functions passed in, each called with that mapped
 * item. The row root keeps the mapped item as a tag, and onItemClicked is handed to every holder.
 * Colors stay 0 until setColors is called; each call bumps colorVersion, which doubles as the
 * single view type, and refreshes every row.
 */
package app.home3;

import kotlin.jvm.functions.Function1;
import app.ui.binding.ItemGlobalSearchSessionBinding;
import app.feed4.SessionMapper;
import app.search2.GlobalSearchAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.EventProgramItem;
import at.intros.api.models.SessionSearchItem;

import events.grip.lbr1036.R;

import java.util.List;

public final class EventProgramAdapter extends RecyclerView.Adapter {

    private final Function1 onItemClicked;
    private final Function1 formatTime;
    private final Function1 formatDate;
    private final String eventName;
    private final List<EventProgramItem> eventProgramItems;
    private int backgroundColor;
    private int textColor;
    private int subtextColor;
    private int accentColor;
    /**
     * Counts setColors calls, starting at 0; after two calls, for example, every row reports view
     * type 2.
     */
    private int colorVersion;

    public EventProgramAdapter(List<EventProgramItem> list, String str, Function1 function1,
                               Function1 function12, Function1 function13) {
        this.eventProgramItems = list;
        this.eventName = str;
        this.onItemClicked = function1;
        this.formatTime = function12;
        this.formatDate = function13;
    }

    /**
     * Binds a row by mapping its entry. When the entry is not an EventProgramItem or the mapper
     * returns null, the holder is left untouched and keeps whatever it showed before.
     */
    public void bindItem(
            GlobalSearchAdapter.SearchViewHolder.SessionViewHolder sessionViewHolder,
            int i) {
        Object obj = this.eventProgramItems.get(i);
        EventProgramItem eventProgramItem = obj instanceof EventProgramItem ? (EventProgramItem) obj : null;
        if (eventProgramItem != null) {
            SessionSearchItem sessionSearchItem = SessionMapper.toSessionSearchItem(eventProgramItem);
            if (sessionSearchItem != null) {
                // The first argument is true for every event program row, and the same event name
                // is passed to all rows.
                sessionViewHolder.bind(true, sessionSearchItem,
                        (String) this.formatTime.invoke(sessionSearchItem),
                        (String) this.formatDate.invoke(sessionSearchItem),
                        this.eventName);
                sessionViewHolder.getBinding().getRoot().setTag(
                        R.id.global_search_session_tag_id, sessionSearchItem);
                // The description is the resource string followed directly by the session id, with
                // no separator between them.
                sessionViewHolder.getBinding().getRoot().setContentDescription(
                        ContextCompat.getString(sessionViewHolder.getBinding().getRoot().getContext(),
                                R.string.thingContributorSession) + sessionSearchItem.getId());
            }
        }
    }

    @Override
    public GlobalSearchAdapter.SearchViewHolder.SessionViewHolder onCreateViewHolder(
            ViewGroup viewGroup, int i) {
        ItemGlobalSearchSessionBinding itemGlobalSearchSessionBindingInflate = ItemGlobalSearchSessionBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup,
                false);
        // Colors are captured at creation; setColors changes the view type so rows get new holders.
        return new GlobalSearchAdapter.SearchViewHolder.SessionViewHolder(
                itemGlobalSearchSessionBindingInflate,
                this.backgroundColor,
                this.textColor,
                this.accentColor,
                this.subtextColor,
                this.onItemClicked);
    }

    public final void setColors(int i, int i2, int i3, int i4) {
        this.backgroundColor = i;
        this.textColor = i2;
        this.accentColor = i3;
        this.subtextColor = i4;
        this.colorVersion++;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.eventProgramItems.size();
    }

    @Override
    public int getItemViewType(int i) {
        return this.colorVersion;
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int i) {
        bindItem((GlobalSearchAdapter.SearchViewHolder.SessionViewHolder) viewHolder, i);
    }

}
