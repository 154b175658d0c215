/*
 * Shows SessionScanItem rows in a RecyclerView, with colors fixed at construction and time and
 * date text produced by functions the caller supplies. setSessions replaces the list and forces a
 * full rebind. bindSession passes the item at a position to its holder, which sets colors, name,
 * time and date, and the adapter then stores the item as a tag on the row's root. The click
 * listener, installed once per holder, reads the tag and passes the item to onSessionScanClicked.
 */
package app.home2;

import app.ui.binding.SessionScanItemBinding;

import app.ui.TypefaceApplier;
import app.ui.ViewColors;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.SessionScanItem;

import com.zenredor.App;

import events.grip.lbr1036.R;

import java.util.ArrayList;
import java.util.List;

public final class SessionScanAdapter extends RecyclerView.Adapter {
    /**
     * Colors are final, so changing them means building a new adapter.
     */
    private final int accentColor;
    /**
     * Each formatter receives the whole SessionScanItem and must return a CharSequence, because
     * bindItem casts the result.
     */
    private final Function1 formatDate;
    private final Function1 formatTime;
    private final Function1 onSessionScanClicked;
    private final ArrayList sessions;
    private final int backgroundColor;

    /**
     * The first int is the background color and the second is the accent color.
     */
    public SessionScanAdapter(int i, int i2, Function1 formatTime, Function1 formatDate, Function1 onSessionScanClicked) {
        Intrinsics.checkNotNullParameter(formatTime, "formatTime");
        Intrinsics.checkNotNullParameter(formatDate, "formatDate");
        Intrinsics.checkNotNullParameter(onSessionScanClicked, "onSessionScanClicked");
        this.backgroundColor = i;
        this.accentColor = i2;
        this.formatTime = formatTime;
        this.formatDate = formatDate;
        this.onSessionScanClicked = onSessionScanClicked;
        this.sessions = new ArrayList();
    }

    public static final int getBackgroundColor(SessionScanAdapter sessionScanAdapter) {
        return sessionScanAdapter.backgroundColor;
    }

    public static final int getAccentColor(SessionScanAdapter sessionScanAdapter) {
        return sessionScanAdapter.accentColor;
    }

    /**
     * checkNotNull throws on a null element. The tag is set after binding so that taps report the
     * item now shown.
     */
    public final void bindSession(SessionScanViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.sessions.get(i);
        Intrinsics.checkNotNull(obj);
        SessionScanItem sessionScanItem = (SessionScanItem) obj;
        holder.bindItem(sessionScanItem);
        holder.getBinding().getRoot().setTag(R.id.list_item_session_scan_tag_id, sessionScanItem);
    }

    @Override
    public final SessionScanViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row view itself.
        SessionScanItemBinding inflate = SessionScanItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new SessionScanViewHolder(inflate);
    }

    /**
     * Clears the adapter's own list and copies into it, so the caller's list can change afterwards
     * without affecting rows until the next call.
     */
    public final void setSessions(List sessions) {
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        this.sessions.clear();
        this.sessions.addAll(sessions);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.sessions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindSession((SessionScanViewHolder) viewHolder, i);
    }

    public final class SessionScanViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static, and given the adapter explicitly. Rows without a SessionScanItem tag are
         * ignored.
         */
        private static final void handleClick(SessionScanAdapter sessionScanAdapter, View view) {
            Object tag = view.getTag(R.id.list_item_session_scan_tag_id);
            SessionScanItem sessionScanItem = tag instanceof SessionScanItem ? (SessionScanItem) tag : null;
            if (sessionScanItem != null) {
                sessionScanAdapter.onSessionScanClicked.invoke(sessionScanItem);
            }
        }

        /**
         * The listener and bold typeface are set once per holder; per-item data comes in through
         * bindItem.
         */
        public SessionScanViewHolder(SessionScanItemBinding sessionScanItemBinding) {
            super(sessionScanItemBinding.getRoot());
            final SessionScanAdapter sessionScanAdapter = SessionScanAdapter.this;
            Intrinsics.checkNotNullParameter(sessionScanItemBinding, "binding");
            this.binding = sessionScanItemBinding;
            sessionScanItemBinding.getRoot().setOnClickListener(view -> handleClick(sessionScanAdapter, view));
            TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoBold(), sessionScanItemBinding.name);
        }

        public final SessionScanItemBinding getBinding() {
            return this.binding;
        }

        /**
         * Applies every color on each bind, so a reused row never keeps another item's styling.
         * Formatter results are cast to CharSequence, and any other return type throws
         * ClassCastException.
         */
        public final SessionScanItemBinding bindItem(SessionScanItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            SessionScanItemBinding sessionScanItemBinding = this.binding;
            SessionScanAdapter sessionScanAdapter = SessionScanAdapter.this;
            sessionScanItemBinding.getRoot().setBackgroundColor(SessionScanAdapter.getBackgroundColor(sessionScanAdapter));
            ViewColors.setTextColors(SessionScanAdapter.getAccentColor(sessionScanAdapter), sessionScanItemBinding.name, sessionScanItemBinding.time, sessionScanItemBinding.date);
            ViewColors.setImageTints(SessionScanAdapter.getAccentColor(sessionScanAdapter), sessionScanItemBinding.arrowIcon);
            sessionScanItemBinding.separator.setBackgroundColor(SessionScanAdapter.getAccentColor(sessionScanAdapter));
            sessionScanItemBinding.name.setText(item.getName());
            sessionScanItemBinding.time.setText((CharSequence) sessionScanAdapter.formatTime.invoke(item));
            sessionScanItemBinding.date.setText((CharSequence) sessionScanAdapter.formatDate.invoke(item));
            return sessionScanItemBinding;
        }

        private final SessionScanItemBinding binding;
    }
}
