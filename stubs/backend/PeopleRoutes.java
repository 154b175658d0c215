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
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PeopleRoutes {

    private static final Pattern PROFILE_LIST = Pattern.compile("/1/container/(\\d+)/thing/user_id/(interested|interested_in_you|skipped|scanned|scanned_you)");
    private static final Pattern THING = Pattern.compile("/1/container/(\\d+)/thing/(\\d+)");
    private static final Pattern PENDING_LIMIT = Pattern.compile("/1/container/(\\d+)/thing/([^/]+)/meeting/pending_limit");
    private static final Pattern GLOBAL_SEARCH = Pattern.compile("/1/container/(\\d+)/search/global");
    private static final Pattern NATIVE_LIST = Pattern.compile("/1/container/(\\d+)/search/extension/(\\d+)");
    private static final Pattern SWIPE_CARDS = Pattern.compile("/1/container/(\\d+)/thing/user_id/match");
    private static final Pattern TEAM_CONTACT = Pattern.compile("/teams/1/team/(\\d+)/event/(\\d+)/(?:event_thing/(\\d+)/contact/status|contact/(\\d+)/current_score)");
    private static final Pattern MUTUAL = Pattern.compile("/1/thing/(\\d+)/mutual/(\\d+)");
    private static final Pattern CONTACT_SHARING = Pattern.compile("/1/user/settings/container/(\\d+)/contact_sharing");

    /** People and companies by event id, then by thing id, as the API sends them. */
    public final Map<Long, Map<Long, Map<String, Object>>> things = new LinkedHashMap<>();
    /** The filter value ids each thing has (a native list's filters keep the things that have the value), by thing id. */
    public final Map<Long, List<String>> thingFilters = new LinkedHashMap<>();
    /** The user's profile lists by "eventId/type" (type: interested, scanned ...), thing ids in order. */
    public final Map<String, List<Long>> profileLists = new LinkedHashMap<>();
    /** Each event's contact-sharing setting of the user. */
    public final Map<Long, Object> contactSharing = new LinkedHashMap<>();
    /** Meetings the user may still request in each event (absent: unlimited). */
    public final Map<Long, Integer> pendingMeetingsLeft = new LinkedHashMap<>();

    /** Lead teams by event id: "id" and "members" (user_id, name, events: event_id, event_container_id, event_thing_id). */
    public final Map<Long, Map<String, Object>> teams = new LinkedHashMap<>();
    /** The team's score of each contact, by "teamId/eventId/contactId". */
    public final Map<String, Object> scores = new LinkedHashMap<>();

    /** Each account's match answers by account id (null: no such account). */
    private final Function<Long, Map<Long, String>> answersOf;

    public PeopleRoutes(Function<Long, Map<Long, String>> answersOf) {
        this.answersOf = answersOf;
    }

    public synchronized Map<String, Object> addThing(long eventId, long id, String name, String headline) {
        Map<String, Object> thing = new LinkedHashMap<>();
        thing.put("id", id);
        thing.put("name", name);
        thing.put("headline", headline);
        things.computeIfAbsent(eventId, k -> new LinkedHashMap<>()).put(id, thing);
        return thing;
    }

    /** A lead team in the event whose members (account id, name) each take part as event thing id = account id. */
    public synchronized Map<String, Object> addTeam(long eventId, long teamId, long teamEventId, Map<Long, String> members) {
        List<Object> list = new ArrayList<>();
        members.forEach((id, name) -> list.add(Map.of("user_id", id, "name", name,
                "events", List.of(Map.of("event_id", teamEventId, "event_container_id", eventId, "event_thing_id", id)))));
        Map<String, Object> team = new LinkedHashMap<>();
        team.put("id", teamId);
        team.put("members", list);
        teams.put(eventId, team);
        return team;
    }

    public synchronized void addToList(long eventId, String type, long thingId) {
        profileLists.computeIfAbsent(eventId + "/" + type, k -> new ArrayList<>()).add(thingId);
    }

    /** The reply's data for a people request, or null when nothing here answers it. */
    synchronized Object route(String method, String path, Map<String, String> query, Map<String, Object> body, Backend.Account account) {
        Matcher m;
        if ("GET".equals(method) && account != null && (m = SWIPE_CARDS.matcher(path)).matches()) {
            // The swipe deck: the event's people the user has not answered, each with whether they said yes to the user.
            List<Map<String, Object>> cards = new ArrayList<>();
            for (Map<String, Object> thing : things.getOrDefault(Long.parseLong(m.group(1)), Map.of()).values()) {
                long id = ((Number) thing.get("id")).longValue();
                Map<Long, String> theirs = answersOf.apply(id);
                if (id == account.id || account.answers.containsKey(id)) continue;
                Map<String, Object> card = new LinkedHashMap<>(thing);
                card.put("did_answer_yes", theirs != null && "yes".equals(theirs.get(account.id)) ? 1 : 0);
                cards.add(card);
            }
            return cards;
        }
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
        if ("POST".equals(method) && path.equals("/1/team/login") && account != null) {
            // A team token for a member of the event's team.
            Object eventId = body.get("container_id");
            Map<String, Object> team = eventId == null ? null : teams.get(((Number) eventId).longValue());
            if (team == null || ((List<?>) team.get("members")).stream().noneMatch(x -> ((Map<?, ?>) x).get("user_id").equals(account.id))) return null;
            return Map.of("team_user_token", "team-" + account.id);
        }
        if ("GET".equals(method) && path.equals("/teams/1/team/detail")) {
            Map<String, Object> team = teams.get(Long.parseLong(query.getOrDefault("container_id", "0")));
            return team == null ? new ArrayList<>() : List.of(team);
        }
        if ((m = TEAM_CONTACT.matcher(path)).matches()) {
            // The event's things are the team's contacts; each one's contact id is its thing id.
            String contact = m.group(3) != null ? m.group(3) : m.group(4);
            String key = m.group(1) + "/" + m.group(2) + "/" + contact;
            if ("PATCH".equals(method)) scores.put(key, body.get("current_score"));
            boolean known = things.values().stream().anyMatch(t -> t.containsKey(Long.parseLong(contact)));
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("is_contact", known ? 1 : 0);
            status.put("contact_id", known ? Long.parseLong(contact) : null);
            status.put("team_id", Long.parseLong(m.group(1)));
            status.put("current_score", scores.get(key));
            return status;
        }
        if ("GET".equals(method) && (m = NATIVE_LIST.matcher(path)).matches()) {
            // The event's things whose name contains the search text (and that have the filter value), by name, 20 a page.
            String search = query.getOrDefault("search", "").toLowerCase();
            String filter = query.get("filters");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> thing : things.getOrDefault(Long.parseLong(m.group(1)), Map.of()).values()) {
                if (filter != null && !thingFilters.getOrDefault(((Number) thing.get("id")).longValue(), List.of()).contains(filter)) continue;
                if (String.valueOf(thing.get("name")).toLowerCase().contains(search)) found.add(thing);
            }
            found.sort((a, b) -> String.valueOf(a.get("name")).compareToIgnoreCase(String.valueOf(b.get("name"))));
            int from = Math.min(found.size(), (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * 20);
            return new ArrayList<>(found.subList(from, Math.min(found.size(), from + 20)));
        }
        if ("GET".equals(method) && (m = PENDING_LIMIT.matcher(path)).matches()) {
            Integer left = pendingMeetingsLeft.get(Long.parseLong(m.group(1)));
            Map<String, Object> limit = new LinkedHashMap<>();
            limit.put("pending_meetings_left", left == null ? "unlimited" : String.valueOf(left));
            limit.put("pending_meetings_limit", left == null ? "unlimited" : String.valueOf(left));
            return limit;
        }
        if ("DELETE".equals(method) && account != null && (m = MUTUAL.matcher(path)).matches()) {
            // Removing a connection drops both people's answers to each other.
            Map<Long, String> theirs = answersOf.apply(Long.parseLong(m.group(2)));
            if (Long.parseLong(m.group(1)) != account.id || theirs == null) return null;
            account.answers.remove(Long.parseLong(m.group(2)));
            theirs.remove(account.id);
            return Map.of("message", "removed");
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
