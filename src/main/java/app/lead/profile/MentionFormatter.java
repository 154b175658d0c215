package app.lead.profile;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import at.intros.api.models.teams.TeamMember;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MentionFormatter {
    public static final MentionFormatter INSTANCE = new MentionFormatter();

    private MentionFormatter() {
    }

    @NotNull
    public final String replaceMentions(@NotNull String lead, @NotNull List<TeamMember> list) {
        Intrinsics.checkNotNullParameter(lead, "lead");
        Intrinsics.checkNotNullParameter(list, "list");
        String returnValue = lead;
        // Members are handled in list order, so an earlier name that is a prefix of a later one
        // ("@Ann" before "@Anna") gets replaced first.
        for (TeamMember user : list) {
            String mention = '@' + user.getName();
            if (StringsKt.contains(returnValue, mention, false)) {
                returnValue = StringsKt.replace(returnValue, mention, "@[user:id:" + user.getUserID() + "]", true);
            }
        }
        return returnValue;
    }
}
