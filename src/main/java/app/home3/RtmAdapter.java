/*
 * Shows a list of Rtm label/value pairs for one session, turning website values into a tappable
 * link. bind sets the label and then chooses a path. A non-blank value flagged as a website
 * becomes a single clickable span that calls onItemClicked with the Rtm and null; any other value
 * is shown as plain text with Android auto-linking. The adapter-wide textColor, 0 until
 * setTextColor is called, colors the label, value and links, and the session id is appended to
 * accessibility descriptions.
 */
package app.home3;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import app.ui.binding.ThingRtmBinding;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.Rtm;

import java.util.List;

public final class RtmAdapter extends RecyclerView.Adapter {

    private final Long sessionId;
    private final List<Rtm> rtmList;
    private final Function2 onItemClicked;
    private int textColor;

    public RtmAdapter(Long l, List<Rtm> list, Function2 binaryFunction) {
        this.sessionId = l;
        this.rtmList = list;
        this.onItemClicked = binaryFunction;
    }

    public final class RtmViewHolder extends RecyclerView.ViewHolder {

        private final ThingRtmBinding binding;
        private final Function2 onItemClicked;

        public RtmViewHolder(ThingRtmBinding thingRtmBinding, Function2 binaryFunction) {
            super(thingRtmBinding.getRoot());
            this.binding = thingRtmBinding;
            this.onItemClicked = binaryFunction;
        }

        public static final Function2 getOnItemClicked(
                RtmViewHolder rtmViewHolder) {
            return rtmViewHolder.onItemClicked;
        }

        private final TextView bindValueText(Rtm rtm) {
            TextView textView = this.binding.itemRtmValueTv;
            // 0x7 turns on web, email and phone auto-linking (Linkify masks 1, 2 and 4). The mask
            // must be set before setText, which applies it.
            textView.setAutoLinkMask(0x7);
            textView.setLinkTextColor(getTextColor(RtmAdapter.this));
            textView.setText(rtm.getValue());
            return textView;
        }

        private final ThingRtmBinding bindLinkValue(String str, Rtm rtm) {
            ThingRtmBinding thingRtmBinding = this.binding;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and both spans cover the whole value.
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(getTextColor(RtmAdapter.this)),
                    0,
                    str.length(),
                    33);
            spannableStringBuilder.setSpan(
                    new ClickableSpan() {
                        // Every link tap passes the bound Rtm with null as the second argument.
                        @Override
                        public void onClick(View view) {
                            getOnItemClicked(RtmViewHolder.this).invoke(rtm, null);
                        }

                        @Override
                        public void updateDrawState(TextPaint textPaint) {
                            // Leaves the text paint unchanged
                        }
                    },
                    0,
                    str.length(),
                    33);
            // Auto-linking is switched off before setText so only the clickable span makes the
            // value tappable, also on a holder that last went through bindValueText.
            thingRtmBinding.itemRtmValueTv.setAutoLinkMask(0);
            thingRtmBinding.itemRtmValueTv.setText(spannableStringBuilder);
            // Overwrites the label-based description set in bind, so link rows are described by
            // their value and session id.
            thingRtmBinding.itemRtmValueTv.setContentDescription(
                    "swipeCardRtmValue" + ((Object) spannableStringBuilder) + RtmAdapter.getSessionId(RtmAdapter.this));
            TextView textView = thingRtmBinding.itemRtmValueTv;
            ViewExtensionsKt.setUnderline(textView);
            // LinkMovementMethod lets taps reach the ClickableSpan; without it the span would not
            // respond.
            thingRtmBinding.itemRtmValueTv.setMovementMethod(LinkMovementMethod.getInstance());
            return thingRtmBinding;
        }

        public final ThingRtmBinding bind(Rtm rtm) {
            ThingRtmBinding thingRtmBinding = this.binding;
            RtmAdapter rtmAdapter = RtmAdapter.this;
            // Label, value and link text colors are read on every bind.
            ViewColors.setTextColors(getTextColor(rtmAdapter), thingRtmBinding.itemRtmLabelTv, thingRtmBinding.itemRtmValueTv);
            thingRtmBinding.itemRtmLabelTv.setText(rtm.getLabel());
            thingRtmBinding.itemRtmValueTv.setContentDescription(
                    "swipeCardRtmLabel" + rtm.getLabel() + RtmAdapter.getSessionId(rtmAdapter));
            // The value is cleared unless it is non-blank and the Rtm is a website, and null
            // selects the plain-text path.
            String value = rtm.getValue();
            if (value == null
                    || StringsKt.isBlank(value)
                    || !rtm.isWebsite()) {
                value = null;
            }
            if (value != null) {
                return bindLinkValue(value, rtm);
            }
            bindValueText(rtm);
            return thingRtmBinding;
        }

    }

    /**
     * Accessors read by the inner holder; a null sessionId is appended as the text "null" in
     * descriptions.
     */
    public static final Long getSessionId(RtmAdapter rtmAdapter) {
        return rtmAdapter.sessionId;
    }

    public static final int getTextColor(RtmAdapter rtmAdapter) {
        return rtmAdapter.textColor;
    }

    /**
     * A null element is skipped, leaving the holder with its previous content.
     */
    public void bindItem(RtmViewHolder rtmViewHolder, int i) {
        Object obj = this.rtmList.get(i);
        Rtm rtm = null;
        if (obj instanceof Rtm) {
            rtm = (Rtm) obj;
        }
        if (rtm != null) {
            rtmViewHolder.bind(rtm);
        }
    }

    @Override
    public RtmViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ThingRtmBinding thingRtmBindingInflate = ThingRtmBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new RtmViewHolder(thingRtmBindingInflate, this.onItemClicked);
    }

    /**
     * Rebinds every row so the new color reaches the label, value and link text.
     */
    public final void setTextColor(int i) {
        this.textColor = i;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.rtmList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((RtmViewHolder) viewHolder, i);
    }

}
