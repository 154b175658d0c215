/*
 * STAND-IN for the event platform's onboarding endpoints (part of the backend stand-in, see
 * Backend): each event's metadata (CPF) questions with their offered values, the users' answers,
 * the contact-sharing setting (read back from PeopleRoutes' store) and the "onboarding seen" mark,
 * kept in memory. Backend.route hands every request it has no case for to route().
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OnboardingRoutes {

    private static final Pattern QUESTIONS = Pattern.compile("/1/metadata/container/(\\d+)/type/(\\d+)");
    private static final Pattern OFFERED = Pattern.compile("/1/metadata/(\\d+)/container/(\\d+)/values");
    private static final Pattern ANSWER = Pattern.compile("/1/container/(\\d+)/thing/(\\d+)/metadata/(\\d+)/values");
    private static final Pattern SEEN = Pattern.compile("/1/container/(\\d+)/thing/(\\d+)/onboarding");
    private static final Pattern CONTACT_SHARING = Pattern.compile("/1/user/settings/container/(\\d+)/contact_sharing");

    /** Each event's metadata questions (wire fields of at.intros.api.models.cpf.CpfData). */
    public final Map<Long, List<Map<String, Object>>> questions = new LinkedHashMap<>();
    /** The values offered for each metadata id. */
    public final Map<Long, List<Map<String, Object>>> offered = new LinkedHashMap<>();
    /** The users' answers by "eventId/thingId/metadataId". */
    public final Map<String, List<String>> answers = new LinkedHashMap<>();
    private final PeopleRoutes people;

    OnboardingRoutes(PeopleRoutes people) {
        this.people = people;
    }

    /** Adds a question to the event with the given offered values; returns its wire map. */
    public synchronized Map<String, Object> addQuestion(long eventId, long metadataId, String name, boolean multiple, boolean freeform, String... values) {
        Map<String, Object> question = new LinkedHashMap<>();
        question.put("metadata_id", metadataId);
        question.put("can_edit", 1);
        question.put("active", 1);
        question.put("is_freeform", freeform ? 1 : 0);
        question.put("can_pick_multiple", multiple ? 1 : 0);
        question.put("can_allow_freeform", freeform ? 1 : 0);
        question.put("names", Map.of("en", name));
        questions.computeIfAbsent(eventId, k -> new ArrayList<>()).add(question);
        List<Map<String, Object>> list = offered.computeIfAbsent(metadataId, k -> new ArrayList<>());
        for (String value : values) {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("metadata_value_id", metadataId * 100 + list.size() + 1);
            v.put("active", 1);
            v.put("value", value);
            list.add(v);
        }
        return question;
    }

    /** The reply's data for an onboarding request, or null when nothing here answers it. */
    synchronized Object route(String method, String path, Map<String, Object> body, Backend.Account account) {
        Matcher m;
        if (account == null) return null;
        if ("GET".equals(method) && (m = QUESTIONS.matcher(path)).matches()) {
            return questions.getOrDefault(Long.parseLong(m.group(1)), List.of());
        }
        if ("GET".equals(method) && (m = OFFERED.matcher(path)).matches()) {
            return offered.getOrDefault(Long.parseLong(m.group(1)), List.of());
        }
        if ((m = ANSWER.matcher(path)).matches()) {
            String key = m.group(1) + "/" + m.group(2) + "/" + m.group(3);
            if ("GET".equals(method)) return answers.getOrDefault(key, List.of());
            if ("DELETE".equals(method)) {
                answers.remove(key);
                return Map.of("message", "deleted");
            }
            if ("PUT".equals(method)) {
                Object values = body.get("values");
                List<String> list = new ArrayList<>();
                if (values instanceof List) {
                    for (Object value : (List<?>) values) list.add(String.valueOf(value));
                } else if (values != null) {
                    list.add(String.valueOf(values));
                }
                answers.put(key, list);
                return Map.of("message", "saved");
            }
        }
        if ("PUT".equals(method) && (m = SEEN.matcher(path)).matches() && Long.parseLong(m.group(2)) == account.id) {
            Object seen = body.get("onboarding_seen");
            account.profile.put("onboarding_seen", seen instanceof Number ? ((Number) seen).intValue() : 1);
            return Map.of("message", "saved");
        }
        if ("GET".equals(method) && (m = CONTACT_SHARING.matcher(path)).matches()) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("contact_sharing", people.contactSharing.getOrDefault(Long.parseLong(m.group(1)), "disabled"));
            return info;
        }
        return null;
    }
}
