/*
 * STAND-IN for the event platform's people endpoints (part of the backend stand-in, see Backend):
 * the people and companies ("things") of each event, the user's profile lists (interested,
 * scanned, skipped ...), the global search, meeting-request allowances and the contact-sharing
 * setting, kept in memory. Backend.route hands every request it has no case
 * for to route().
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PeopleRoutes {

    private static final Pattern PROFILE_LIST = Pattern.compile("/1/container/(\\d+)/thing/user_id/(interested|interested_in_you|skipped|scanned|scanned_you)");
    private static final Pattern THING = Pattern.compile("/1/container/(\\d+)/thing/(\\d+)");
    private static final Pattern PENDING_LIMIT = Pattern.compile("/1/container/(\\d+)/thing/([^/]+)/meeting/pending_limit");
    private static final Pattern GLOBAL_SEARCH = Pattern.compile("/1/container/(\\d+)/search/global");
    private static final Pattern CONTACT_SHARING = Pattern.compile("/1/user/settings/container/(\\d+)/contact_sharing");

    /** People and companies by event id, then by thing id, as the API sends them. */
    public final Map<Long, Map<Long, Map<String, Object>>> things = new LinkedHashMap<>();
    /** The user's profile lists by "eventId/type" (type: interested, scanned ...), thing ids in order. */
    public final Map<String, List<Long>> profileLists = new LinkedHashMap<>();
    /** Each event's contact-sharing setting of the user. */
    public final Map<Long, Object> contactSharing = new LinkedHashMap<>();
    /** Meetings the user may still request in each event (absent: unlimited). */
    public final Map<Long, Integer> pendingMeetingsLeft = new LinkedHashMap<>();

    public synchronized Map<String, Object> addThing(long eventId, long id, String name, String headline) {
        Map<String, Object> thing = new LinkedHashMap<>();
        thing.put("id", id);
        thing.put("name", name);
        thing.put("headline", headline);
        things.computeIfAbsent(eventId, k -> new LinkedHashMap<>()).put(id, thing);
        return thing;
    }

    public synchronized void addToList(long eventId, String type, long thingId) {
        profileLists.computeIfAbsent(eventId + "/" + type, k -> new ArrayList<>()).add(thingId);
    }

    /** The reply's data for a people request, or null when nothing here answers it. */
    synchronized Object route(String method, String path, Map<String, String> query, Map<String, Object> body) {
        Matcher m;
        if ("GET".equals(method) && (m = PROFILE_LIST.matcher(path)).matches()) {
            long eventId = Long.parseLong(m.group(1));
            // One page holds the whole list; the search text keeps the names that contain it.
            if (Integer.parseInt(query.getOrDefault("page", "1")) > 1) return new ArrayList<>();
            String search = query.getOrDefault("search", "").toLowerCase();
            List<Map<String, Object>> page = new ArrayList<>();
            for (long id : profileLists.getOrDefault(eventId + "/" + m.group(2), List.of())) {
                Map<String, Object> thing = things.getOrDefault(eventId, Map.of()).get(id);
                if (thing != null && String.valueOf(thing.get("name")).toLowerCase().contains(search)) page.add(thing);
            }
            return page;
        }
        if ("GET".equals(method) && (m = GLOBAL_SEARCH.matcher(path)).matches()) {
            long eventId = Long.parseLong(m.group(1));
            if (Integer.parseInt(query.getOrDefault("page", "1")) > 1) return new ArrayList<>();
            String search = query.getOrDefault("search", "").toLowerCase();
            List<Map<String, Object>> page = new ArrayList<>();
            for (Map<String, Object> thing : things.getOrDefault(eventId, Map.of()).values()) {
                if (String.valueOf(thing.get("name")).toLowerCase().contains(search)) {
                    Map<String, Object> item = new LinkedHashMap<>(thing);
                    item.put("search_class", "thing");
                    page.add(item);
                }
            }
            return page;
        }
        if ("GET".equals(method) && (m = PENDING_LIMIT.matcher(path)).matches()) {
            Integer left = pendingMeetingsLeft.get(Long.parseLong(m.group(1)));
            Map<String, Object> limit = new LinkedHashMap<>();
            limit.put("pending_meetings_left", left == null ? "unlimited" : String.valueOf(left));
            limit.put("pending_meetings_limit", left == null ? "unlimited" : String.valueOf(left));
            return limit;
        }
        if ("PATCH".equals(method) && (m = CONTACT_SHARING.matcher(path)).matches()) {
            contactSharing.put(Long.parseLong(m.group(1)), body.get("contact_sharing"));
            return "saved";
        }
        if ("GET".equals(method) && (m = THING.matcher(path)).matches()) {
            return things.getOrDefault(Long.parseLong(m.group(1)), Map.of()).get(Long.parseLong(m.group(2)));
        }
        return null;
    }
}
