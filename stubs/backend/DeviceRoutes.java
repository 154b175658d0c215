/*
 * STAND-IN for the event platform's onboarding endpoints (part of the backend stand-in, see
 * Backend): an event's metadata (CPF) questions per user type, the values offered for each, the
 * values each user saved, the onboarding-seen mark and the contact sharing level, kept in memory.
 * Backend.route hands every request it and ScheduleRoutes have no case for to route().
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeviceRoutes {

    private static final Pattern QUESTIONS = Pattern.compile("/1/metadata/container/(\\d+)/type/(\\d+)");
    private static final Pattern OFFERED = Pattern.compile("/1/metadata/(\\d+)/container/(\\d+)/values");
    private static final Pattern USER_VALUES = Pattern.compile("/1/container/(\\d+)/thing/(\\d+)/metadata/(\\d+)/values");
    private static final Pattern ONBOARDING = Pattern.compile("/1/container/(\\d+)/thing/(\\d+)/onboarding");
    private static final Pattern CONTACT_SHARING = Pattern.compile("/1/user/settings/container/(\\d+)/contact_sharing");

    /** Each event's metadata questions (wire fields of at.intros.api.models.cpf.CpfData). */
    public final Map<Long, List<Map<String, Object>>> questions = new LinkedHashMap<>();
    /** The values offered for each metadata question, by metadata id. */
    public final Map<Long, List<Map<String, Object>>> offered = new LinkedHashMap<>();
    /** The values users saved, by "event/user/metadata". */
    public final Map<String, List<String>> userValues = new LinkedHashMap<>();
    /** "event/user" of the users who have seen the onboarding. */
    public final Set<String> onboardingSeen = new LinkedHashSet<>();
    /** Each event's contact sharing level of the signed-in user ("private", "public", "connection"). */
    public final Map<Long, String> contactSharing = new LinkedHashMap<>();

    /** A metadata question of the event, with the values offered for it. */
    public synchronized Map<String, Object> addQuestion(long eventId, int metadataId, String name, boolean multiple,
            boolean freeform, String... values) {
        Map<String, Object> question = new LinkedHashMap<>();
        question.put("metadata_id", metadataId);
        question.put("can_edit", 1);
        question.put("active", 1);
        question.put("is_freeform", freeform ? 1 : 0);
        question.put("can_pick_multiple", multiple ? 1 : 0);
        question.put("can_allow_freeform", 0);
        Map<String, String> names = new LinkedHashMap<>();
        names.put("en", name);
        question.put("names", names);
        questions.computeIfAbsent(eventId, k -> new ArrayList<>()).add(question);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            Map<String, Object> value = new LinkedHashMap<>();
            value.put("metadata_value_id", metadataId * 100 + i);
            value.put("active", 1);
            value.put("value", values[i]);
            list.add(value);
        }
        offered.put((long) metadataId, list);
        return question;
    }

    /** The reply's data, or null when the request is none of these endpoints. */
    @SuppressWarnings("unchecked")
    public synchronized Object route(String method, String path, Map<String, String> query, Map<String, Object> body) {
        Matcher m;
        if ("GET".equals(method) && (m = QUESTIONS.matcher(path)).matches()) {
            return questions.getOrDefault(Long.parseLong(m.group(1)), new ArrayList<>());
        }
        if ("GET".equals(method) && (m = OFFERED.matcher(path)).matches()) {
            return offered.getOrDefault(Long.parseLong(m.group(1)), new ArrayList<>());
        }
        if ((m = USER_VALUES.matcher(path)).matches()) {
            String key = m.group(1) + "/" + m.group(2) + "/" + m.group(3);
            switch (method) {
                case "GET":
                    return userValues.getOrDefault(key, new ArrayList<>());
                case "PUT": {
                    Object values = body.get("values");
                    List<String> saved = new ArrayList<>();
                    if (values instanceof List) {
                        for (Object value : (List<Object>) values) saved.add(String.valueOf(value));
                    } else if (values != null) {
                        saved.add(String.valueOf(values));
                    }
                    userValues.put(key, saved);
                    return message("saved");
                }
                case "DELETE":
                    userValues.remove(key);
                    return message("deleted");
                default:
                    return null;
            }
        }
        if ("PUT".equals(method) && (m = ONBOARDING.matcher(path)).matches()) {
            if (body.get("onboarding_seen") != null) onboardingSeen.add(m.group(1) + "/" + m.group(2));
            return message("saved");
        }
        if ((m = CONTACT_SHARING.matcher(path)).matches()) {
            long eventId = Long.parseLong(m.group(1));
            if ("GET".equals(method)) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("contact_sharing", contactSharing.getOrDefault(eventId, "private"));
                return info;
            }
            if ("PATCH".equals(method)) {
                contactSharing.put(eventId, String.valueOf(body.get("contact_sharing")));
                return "saved";
            }
        }
        return null;
    }

    private static Map<String, Object> message(String text) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("message", text);
        return reply;
    }
}
