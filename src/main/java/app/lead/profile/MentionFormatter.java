package app.lead.profile;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import at.intros.api.models.teams.TeamMember;

import java.util.ArrayList;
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
        // Members are handled longest name first, so a name that is a prefix of another one
        // ("@Ann" and "@Anna") never replaces part of the longer mention.
        List<TeamMember> sorted = new ArrayList<>(list);
        sorted.sort((a, b) -> String.valueOf(b.getName()).length() - String.valueOf(a.getName()).length());
        for (TeamMember user : sorted) {
            String mention = '@' + user.getName();
            if (StringsKt.contains(returnValue, mention, false)) {
                returnValue = StringsKt.replace(returnValue, mention, "@[user:id:" + user.getUserID() + "]", true);
            }
        }
        return returnValue;
    }
}
