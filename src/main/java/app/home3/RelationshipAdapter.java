/*
 * Shows relationships as a flat list in which each relationship header is followed by its related
 * things. The constructor flattens the input once into items, mixing Relationship headers and
 * Relation entries. getItemViewType picks a header or item holder from the element class, and
 * bindItem fills it. Colors live in the adapter: setColors stores them and refreshes all rows, and
 * bindItem copies them into each holder before binding, so holders created earlier still show the
 * latest colors. A tap on an item row reads the Relation stored as a view tag and passes it to
 * onItemClicked.
 */
package app.home3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.CardIconBinding;
import app.ui.binding.ItemThingRelationshipBinding;
import app.ui.binding.RelationshipHeaderBinding;
import app.image.AvatarSize;
import app.image.ImageLoader;
import app.ui.ViewColors;
import kotlin.Unit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.Relation;
import at.intros.api.models.Relationship;

import events.grip.lbr1036.R;

import java.util.ArrayList;
import java.util.List;

public final class RelationshipAdapter extends RecyclerView.Adapter {

    public static final Companion Companion = new Companion(null);
    public static final int SPAN_COUNT = 8;
    private int backgroundColor;
    private int contentTextColor;
    private int highContrastBackground;
    private int textColor;
    private final Function1 onItemClicked;
    /**
     * Flat row list of Relationship headers and Relation entries in input order, filled only by
     * the constructor.
     */
    private final ArrayList<Object> items;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Both subclasses pass null as the marker to the public constructor, which forwards to the
     * private one.
     */
    public static abstract class ViewHolder extends RecyclerView.ViewHolder {

        public static final class HeaderViewHolder extends ViewHolder {

            private final RelationshipHeaderBinding binding;
            /**
             * Not final: bindItem overwrites both colors before each bind.
             */
            private int textColor;
            private int backgroundColor;

            public HeaderViewHolder(RelationshipHeaderBinding relationshipHeaderBinding,
                                    int i, int i2) {
                super(relationshipHeaderBinding.getRoot(), null);
                this.binding = relationshipHeaderBinding;
                this.textColor = i;
                this.backgroundColor = i2;
            }

            /**
             * Sets the header text and its content description, then paints the background and
             * text with the stored colors.
             */
            public final void bind(String str, String str2) {
                this.binding.itemHeaderTextTv.setText(str);
                this.binding.itemHeaderTextTv.setBackgroundColor(this.backgroundColor);
                this.binding.itemHeaderTextTv.setContentDescription(str2);
                ViewColors.setTextColors(this.textColor, this.binding.itemHeaderTextTv);
            }

            /**
             * Equality and hash follow the binding and the current colors, so both change when
             * bindItem assigns new colors.
             */
            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof HeaderViewHolder)) {
                    return false;
                }
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) object;
                return Intrinsics.areEqual(this.binding, headerViewHolder.binding)
                        && this.textColor == headerViewHolder.textColor
                        && this.backgroundColor == headerViewHolder.backgroundColor;
            }

            @Override
            public int hashCode() {
                // Integer.hashCode returns the value itself, so with binding hash 2, text 3 and
                // background 5 the result is (2*31+3)*31+5 = 2020.
                return (this.binding.hashCode() * 31 + Integer.hashCode(this.textColor)) * 31
                        + Integer.hashCode(this.backgroundColor);
            }

            @Override
            public String toString() {
                RelationshipHeaderBinding relationshipHeaderBinding = this.binding;
                int i = this.textColor;
                int i2 = this.backgroundColor;
                return "HeaderViewHolder(binding=" + relationshipHeaderBinding + ", textColor=" + i
                        + ", backgroundColor=" + i2 + ")";
            }

        }

        public static final class ItemViewHolder extends ViewHolder {

            private final ItemThingRelationshipBinding binding;
            private int backgroundColor;
            private int contentBackgroundColorHighContrast10;
            private int textColor;
            private int contentTextColorOpacity50;
            private final Function1 onItemClicked;

            public ItemViewHolder(ItemThingRelationshipBinding itemThingRelationshipBinding,
                                  int i, int i2, int i3, int i4,
                                  Function1 function1) {
                super(itemThingRelationshipBinding.getRoot(), null);
                this.binding = itemThingRelationshipBinding;
                this.backgroundColor = i;
                this.contentBackgroundColorHighContrast10 = i2;
                this.textColor = i3;
                this.contentTextColorOpacity50 = i4;
                this.onItemClicked = function1;
                // Registered once per holder. The Relation is looked up at tap time from the tag
                // that bindItem sets, so a recycled holder reports the relation it currently
                // shows.
                itemThingRelationshipBinding.getRoot()
                        .setOnClickListener(view -> onItemClick(this, view));
            }

            /**
             * Ignores the tap when the root carries no Relation tag, as before the first bind.
             */
            private static final void onItemClick(
                    ItemViewHolder itemViewHolder,
                    View view) {
                Object tag = view.getTag(R.id.relation_tag_id);
                Relation relation = tag instanceof Relation ? (Relation) tag : null;
                if (relation == null) {
                    return;
                }
                itemViewHolder.onItemClicked.invoke(relation);
            }

            /**
             * Applies textColor to the name, headline, icon tint and separator line, and returns
             * the binding, which bindRelation hands back as its result.
             */
            private final ItemThingRelationshipBinding applyTint() {
                ItemThingRelationshipBinding itemThingRelationshipBinding = this.binding;
                ViewColors.setTextColors(this.textColor,
                        itemThingRelationshipBinding.nameText, itemThingRelationshipBinding.headlineText);
                ViewColors.setImageTints(this.textColor,
                        itemThingRelationshipBinding.icon);
                itemThingRelationshipBinding.separatorLine.setBackgroundColor(this.textColor);
                return itemThingRelationshipBinding;
            }

            public final ItemThingRelationshipBinding getBinding() {
                return this.binding;
            }

            /**
             * Returns the binding after a normal bind. For a null relation it hides the whole row
             * and returns Unit, but bindItem calls it only with a non-null relation.
             */
            public final Object bindRelation(Relation relation) {
                Object unit;
                if (relation != null) {
                    ItemThingRelationshipBinding itemThingRelationshipBinding = this.binding;
                    // The picture URL is drawn into the card icon at Icon40 size, using the
                    // half-opacity text color and the high-contrast background color.
                    CardIconBinding cardIconBinding = itemThingRelationshipBinding.representImage;
                    // 480 marks the trailing optional arguments as defaulted
                    ImageLoader.bindIcon$default(ImageLoader.INSTANCE, cardIconBinding, relation.getPictureUrl(),
                            AvatarSize.Icon40, this.contentTextColorOpacity50, this.contentBackgroundColorHighContrast10,
                            null, null, null, null, 480, null);
                    RecyclerView.Adapter bindingAdapter = getBindingAdapter();
                    // Hides the separator under the last row. With 4 items, position 3 gives 3 + 1
                    // = 4, so its line is set to 8, which is View.GONE.
                    if (bindingAdapter != null && getBindingAdapterPosition() + 1 == bindingAdapter.getItemCount()) {
                        itemThingRelationshipBinding.separatorLine.setVisibility(8);
                    }
                    itemThingRelationshipBinding.nameText.setText(relation.getName());
                    String headline = relation.getHeadline();
                    // The relation variable is reused as a flag. It is cleared when the headline
                    // is null or blank, which only selects the hidden-headline branch; the row
                    // stays visible because the non-null result of applyTint returns first.
                    if (headline == null || kotlin.text.StringsKt.isBlank(headline)) {
                        relation = null;
                    }
                    if (relation != null) {
                        itemThingRelationshipBinding.headlineText.setText(relation.getHeadline());
                        // 0 is View.VISIBLE, undoing the GONE that a recycled holder may carry
                        // from an earlier relation without a headline.
                        itemThingRelationshipBinding.headlineText.setVisibility(0);
                    } else {
                        itemThingRelationshipBinding.headlineText.setVisibility(8);
                    }
                    unit = applyTint();
                    if (unit != null) {
                        return unit;
                    }
                }
                // Reached when the relation is null: the whole row is hidden with View.GONE.
                this.binding.getRoot().setVisibility(8);
                unit = Unit.INSTANCE;
                return unit;
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ItemViewHolder)) {
                    return false;
                }
                ItemViewHolder itemViewHolder = (ItemViewHolder) object;
                return Intrinsics.areEqual(this.binding, itemViewHolder.binding)
                        && this.backgroundColor == itemViewHolder.backgroundColor
                        && this.contentBackgroundColorHighContrast10 == itemViewHolder.contentBackgroundColorHighContrast10
                        && this.textColor == itemViewHolder.textColor
                        && this.contentTextColorOpacity50 == itemViewHolder.contentTextColorOpacity50
                        && Intrinsics.areEqual(this.onItemClicked, itemViewHolder.onItemClicked);
            }

            @Override
            public int hashCode() {
                // Uses the same multiply-by-31 chain as the header holder, extended over the four
                // colors and the callback hash.
                return ((((this.binding.hashCode()
                        * 31
                        + Integer.hashCode(this.backgroundColor)) * 31
                        + Integer.hashCode(this.contentBackgroundColorHighContrast10)) * 31
                        + Integer.hashCode(this.textColor)) * 31
                        + Integer.hashCode(this.contentTextColorOpacity50)) * 31
                        + this.onItemClicked.hashCode();
            }

            @Override
            public String toString() {
                ItemThingRelationshipBinding itemThingRelationshipBinding = this.binding;
                int i = this.backgroundColor;
                int i2 = this.contentBackgroundColorHighContrast10;
                int i3 = this.textColor;
                int i4 = this.contentTextColorOpacity50;
                Function1 function1 = this.onItemClicked;
                return "ItemViewHolder(binding=" + itemThingRelationshipBinding + ", backgroundColor=" + i
                        + ", contentBackgroundColorHighContrast10=" + i2 + ", textColor=" + i3
                        + ", contentTextColorOpacity50=" + i4 + ", onItemClicked=" + function1 + ")";
            }

        }

        private ViewHolder(View view) {
            super(view);
        }

        public ViewHolder(View view, DefaultConstructorMarker defaultConstructorMarker) {
            this(view);
        }

    }

    /**
     * Each input relationship yields one header followed by its relations. The header is a new
     * Relationship carrying the name, with null replaced by "Other", and the type, with null
     * passed as the third argument. For example, A with two relations and B with null relations
     * give [header A, r1, r2, header B], which is four rows.
     */
    public RelationshipAdapter(List<Relationship> list, Function1 function1) {
        this.onItemClicked = function1;
        this.items = new ArrayList<>();
        for (Relationship relationship : list) {
            ArrayList<Object> arrayList = this.items;
            String name = relationship.getName();
            if (name == null) {
                name = "Other";
            }
            arrayList.add(new Relationship(name, relationship.getRelationshipType(),
                    null));
            List<Relation> relations = relationship.getRelations();
            if (relations != null) {
                this.items.addAll(relations);
            }
        }
    }

    /**
     * Picks the branch from the element class. A Relation is bound only into an ItemViewHolder and
     * a Relationship only into a HeaderViewHolder; any other pairing leaves the holder untouched,
     * and getItemViewType keeps the pairings matched.
     */
    public void bindItem(ViewHolder viewHolder, int i) {
        Object obj = this.items.get(i);
        Object item = obj;
        Relation relation = item instanceof Relation ? (Relation) item : null;
        if (relation != null) {
            if (viewHolder instanceof ViewHolder.ItemViewHolder) {
                ViewHolder.ItemViewHolder itemViewHolder = (ViewHolder.ItemViewHolder) viewHolder;
                // Copies the adapter colors into the holder first, so bindRelation and applyTint
                // use the colors from the latest setColors rather than those from holder creation.
                itemViewHolder.backgroundColor = this.backgroundColor;
                itemViewHolder.contentBackgroundColorHighContrast10 = this.highContrastBackground;
                itemViewHolder.textColor = this.textColor;
                itemViewHolder.contentTextColorOpacity50 = this.contentTextColor;
                itemViewHolder.bindRelation(relation);
                ItemThingRelationshipBinding binding = itemViewHolder.getBinding();
                // The tag is set after bindRelation, and the item click listener reads it back.
                binding.getRoot().setTag(R.id.relation_tag_id, relation);
                // The content description is the resource string followed by the target thing id.
                binding.getRoot().setContentDescription(ContextCompat.getString(binding.getRoot().getContext(),
                        R.string.thingRelationshipContainer) + relation.getToThingId());
                return;
            }
            return;
        }
        Object item2 = item instanceof Relationship ? (Relationship) item : null;
        if (item2 != null) {
            if (viewHolder instanceof ViewHolder.HeaderViewHolder) {
                ViewHolder.HeaderViewHolder viewHolderHeaderViewHolder = (ViewHolder.HeaderViewHolder) viewHolder;
                Relationship relationship = (Relationship) item2;
                String name = relationship.getName();
                // A null name is shown as an empty string here.
                if (name == null) {
                    name = "";
                }
                viewHolderHeaderViewHolder.textColor = this.textColor;
                viewHolderHeaderViewHolder.backgroundColor = this.backgroundColor;
                viewHolderHeaderViewHolder.bind(name, relationship.getRelationshipTitle());
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            RelationshipHeaderBinding relationshipHeaderBindingInflate = RelationshipHeaderBinding.inflate(
                    LayoutInflater.from(viewGroup.getContext()),
                    viewGroup,
                    false);
            // The holder starts with the current colors; bindItem gives it the colors of a later
            // setColors.
            return new ViewHolder.HeaderViewHolder(
                    relationshipHeaderBindingInflate, this.textColor, this.backgroundColor);
        }
        // Any view type other than 0 gets an item holder with the current colors and the click
        // callback.
        ItemThingRelationshipBinding itemThingRelationshipBindingInflate = ItemThingRelationshipBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup,
                false);
        return new ViewHolder.ItemViewHolder(itemThingRelationshipBindingInflate, this.backgroundColor, this.highContrastBackground, this.textColor, this.contentTextColor, this.onItemClicked);
    }

    /**
     * Parameter order is background, high-contrast background, text, content text.
     * notifyDataSetChanged rebinds every row, and bindItem then pushes the new colors into each
     * holder.
     */
    public final void setColors(int i, int i2, int i3, int i4) {
        this.backgroundColor = i;
        this.highContrastBackground = i2;
        this.textColor = i3;
        this.contentTextColor = i4;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // 0 for a relationship header, 1 for a relation item
    @Override
    public int getItemViewType(int i) {
        return !(this.items.get(i) instanceof Relationship) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ViewHolder) viewHolder, i);
    }

}
