/*
 * Turns a note from the API into a lead entity for display, including styled text in which user
 * mentions become bold, colored names. buildNote gathers the tagged users as team members and
 * fills missing fields with 0 or empty strings. It also formats the creation time and marks
 * whether the current user wrote the note. The mention text is built in two passes: parseMentions
 * splits the raw text into plain strings and user IDs, then buildMentionText resolves each ID
 * against the tagged members and appends the styled name.
 */
package app.feed4;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.graphics.Typeface;
import android.icu.text.SimpleDateFormat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import at.intros.api.models.teams.NoteData;
import at.intros.api.models.teams.NoteTagged;
import at.intros.api.models.teams.NoteUser;
import at.intros.api.models.teams.TeamMember;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

import app.lead.model.LeadEntity;

import app.session.ContainerState;

public abstract class NoteMapper {
    @NotNull
    public static final LeadEntity createNote(@NotNull final NoteData note, int color, long currentEventThingId, @NotNull String containerUuid, @NotNull SimpleDateFormat dateFormat) {
        return buildNote(note, color, currentEventThingId, containerUuid, dateFormat);
    }

    /**
     * Lookarounds match only the text between "@[" and "]", leaving the brackets out of the match.
     * The lazy quantifier stops at the first "]".
     */
    private static final Regex MENTION_PATTERN = new Regex("(?<=@\\[).*?(?=])");

    @NotNull
    private static Spannable buildMentionText(@NotNull final List<?> components, @NotNull final List teamMembers, int color) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // Strings are appended as is and Integer entries are user IDs; any other type is ignored.
        for (Object component : components) {
            if (component instanceof String) {
                ssb.append((CharSequence) component);
                continue;
            } else if (component instanceof Integer) {
                TeamMember member = null;
                Iterator iterator = teamMembers.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    Object item = iterator.next();

                    // The first team member with this user ID wins.
                    if (((TeamMember) item).getUserID() == ((Number) component).intValue()) {
                        member = (TeamMember) item;
                        break;
                    }
                }

                String name = member != null ? member.getName() : null;

                // A mention whose ID has no tagged member, or whose member has a null name, is
                // dropped from the output entirely.
                if (name != null) {
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    int startStyle = ssb.length();

                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    int startSpan = ssb.length();

                    ssb.append("@" + name);

                    int endSpan = ssb.length();

                    // Both spans cover exactly the appended "@name". INCLUSIVE_EXCLUSIVE extends
                    // them over text later inserted at their start but not at their end.
                    ssb.setSpan(foregroundColorSpan, startSpan, endSpan, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(styleSpan, startStyle, endSpan, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                continue;
            }
        }

        return ssb;
    }

    @NotNull
    public static final Spannable mentionText(@NotNull String text, @NotNull List teamMembers, int color) {
        Intrinsics.checkNotNullParameter(text, "message");
        Intrinsics.checkNotNullParameter(teamMembers, "teamMembers");

        List<?> components = parseMentions(text);
        return buildMentionText(components, teamMembers, color);
    }

    /**
     * Returns an alternating list that starts with a string: plain text, user ID, plain text, and
     * so on. A trailing string is added only when text follows the last mention.
     */
    private static final List<?> parseMentions(@NotNull String text) {
        List<Object> components = new ArrayList<>();

        Regex regex = MENTION_PATTERN;
        Iterator iterator = regex.findAll(text, 0).iterator();

        int start = 0;

        while (iterator.hasNext()) {
            MatchResult match = (MatchResult) iterator.next();

            // the match excludes the surrounding "@[" and "]"
            int prefix = 2;
            // Example: in "hi @[a:b:5] x" the match "a:b:5" spans 5..9. So startIndex 3 is the "@"
            // and endIndex 11 is just past "]", and the result is "hi ", 5, " x".
            int startIndex = match.getRange().getFirst() - prefix;
            int endIndex = match.getRange().getLast() + prefix;
            // The mention body must have at least three colon-separated parts with an integer
            // third part; otherwise this throws and the whole note fails to map.
            int userId = Integer.parseInt(StringsKt.split(match.getValue(), new String[] {":"}, false, 0).get(2));

            String text_ = text.substring(start, startIndex);
            Intrinsics.checkNotNullExpressionValue(text_, "substring(...)");
            components.add(text_);
            components.add(userId);
            start = endIndex;
        }

        // No trailing empty string is added when the text ends right after a mention. Empty text
        // gives an empty list and so an empty Spannable.
        if (start < text.length()) {
            String text_ = text.substring(start, text.length());
            Intrinsics.checkNotNullExpressionValue(text_, "substring(...)");
            components.add(text_);
        }

        return components;
    }

    @NotNull
    private static LeadEntity buildNote(@NotNull final NoteData note, int color, long currentEventThingId, @NotNull String containerUuid, @NotNull SimpleDateFormat dateFormat) {
        NoteTagged tagged = note.getTagged();
        List<TeamMember> tagged_ = null;

        if (tagged != null) {
            List<NoteUser> user = tagged.getUser();

            if (user != null) {
                Iterable iterable = user;
                List<TeamMember> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();

                while (iterator.hasNext()) {
                    NoteUser it = (NoteUser) iterator.next();
                    String name = it.getName();
                    TeamMember member = new TeamMember(it.getId(), name != null ? name : "", null);
                    destination.add(member);
                }

                tagged_ = destination;
            }
        }

        // Null tags or a null user list give an empty list, and then every mention in the text is
        // dropped.
        List<TeamMember> mentionedTeamMembers = tagged_ == null ? CollectionsKt.emptyList() : tagged_;

        long leadId = note.getId();
        Long createdByEventThingId = note.getCreatedByEventThingId();
        long createdByEventThingId_ = createdByEventThingId != null ? createdByEventThingId.longValue() : 0;
        String createdByName = note.getCreatedByUserName();
        String createdByName_ = createdByName == null ? "" : createdByName;
        String createdByPicture = note.getCreatedByUserPictureUrl();
        Long dateCreated = note.getDateCreated();
        long dateCreated_ = dateCreated != null ? dateCreated.longValue() : 0;
        Number createdSeconds = note.getDateCreated();
        String dateText = "";

        if (createdSeconds != null) {
            long seconds = createdSeconds.longValue();
            // dateCreated is in seconds and Date takes milliseconds; for example, 60 becomes
            // 60000.
            String formatted = dateFormat.format(new Date(seconds * 1000));
            if (formatted != null) dateText = formatted;
        }

        String formattedDate = dateText;
        String content = note.getContent();
        String content_ = content == null ? "" : content;
        String text = note.getContent();
        Spannable spannableText = mentionText(text != null ? text : "", mentionedTeamMembers, color);
        Long ownCreatedByEventThingId = note.getCreatedByEventThingId();
        // A null creator ID never counts as the current user's note, even when currentEventThingId
        // is 0.
        boolean isMine = ownCreatedByEventThingId != null && ownCreatedByEventThingId.longValue() == currentEventThingId;
        // Every note built here gets the status REMOTE.
        ContainerState status = ContainerState.REMOTE;

        return new LeadEntity(leadId, containerUuid, createdByEventThingId_, createdByName_, createdByPicture, dateCreated_, formattedDate, content_, spannableText, isMine, status);
    }
}
