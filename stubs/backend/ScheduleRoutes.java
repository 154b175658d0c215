/*
 * STAND-IN for the event platform's session endpoints (part of the backend stand-in, see
 * Backend): the event program's sessions, its filter values, who attends the sessions and the
 * ratings users give them and their meetings, kept in memory. Backend.route hands every request
 * it has no case for to route().
 */
package backend;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ScheduleRoutes {

    private static final Pattern SESSION = Pattern.compile("/1/session/([^/]+)");
    private static final Pattern SPONSOR = Pattern.compile("/1/session/([^/]+)/sponsor");
    private static final Pattern SKIP = Pattern.compile("/1/session/([^/]+)/recommendation/skip");
    private static final Pattern FEEDBACK = Pattern.compile("/1/session/([^/]+)/thing/(\\d+)/feedback");
    private static final Pattern MEETING_FEEDBACK = Pattern.compile("/1/meeting/([^/]+)/thing/(\\d+)/feedback");
    private static final Pattern FILTER_VALUES = Pattern.compile("/1/container/(\\d+)/search/filter/([^/]+)/value");
    private static final Pattern ATTENDEE = Pattern.compile("/1/session/([^/]+)/attendee/attendee/(\\d+)");

    /** Sessions by id, as the API sends them. */
    public final Map<String, Map<String, Object>> sessions = new LinkedHashMap<>();
    /** Ratings by "sessionId/userId". */
    public final Map<String, Integer> ratings = new LinkedHashMap<>();
    /** Meeting feedback by "meetingId/userId": the rating and the extended feedback ids. */
    public final Map<String, Map<String, Object>> meetingFeedback = new LinkedHashMap<>();
    /** Each event's schedule (meetings and sessions), by event id. */
    public final Map<Long, List<Map<String, Object>>> schedules = new LinkedHashMap<>();
    /** The event program's filter values by filter name, in order. */
    public final Map<String, List<Map<String, Object>>> filterValues = new LinkedHashMap<>();
    /** The time zone each page of filter values was asked for in, in order. */
    public final List<String> filterValueTimeZones = new ArrayList<>();
    /** The recommended sessions the user skipped (left out of the schedule from then on). */
    public final Set<String> skippedRecommendations = new LinkedHashSet<>();
    /** Attendees by session id. */
    public final Map<String, Set<Long>> attendees = new LinkedHashMap<>();

    public synchronized Map<String, Object> addSession(String id, String name, long dateStart, long dateEnd) {
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("session_id", id);
        session.put("name", name);
        session.put("date_start", dateStart);
        session.put("date_end", dateEnd);
        session.put("is_attending", 0);
        session.put("feedback", -1);
        session.put("participants_current", 0);
        sessions.put(id, session);
        attendees.put(id, new LinkedHashSet<>());
        return session;
    }

    /** A meeting in an event's schedule, each attendee with the meeting's status; dates go out in Gson's default form, as the app reads them. */
    public synchronized Map<String, Object> addMeeting(long eventId, String id, String title, String status, Date start, Date end, long... attendeeIds) {
        Map<String, Object> meeting = new LinkedHashMap<>();
        meeting.put("id", id);
        meeting.put("type", "meeting");
        meeting.put("title", title);
        meeting.put("status", status);
        meeting.put("date_start", start);
        meeting.put("date_end", end);
        List<Map<String, Object>> attendees = new ArrayList<>();
        for (long attendeeId : attendeeIds) {
            Map<String, Object> attendee = new LinkedHashMap<>();
            attendee.put("thing_id", String.valueOf(attendeeId));
            attendee.put("status", status);
            attendees.add(attendee);
        }
        meeting.put("attendees", attendees);
        meeting.put("is_organizer", 1);
        meeting.put("is_arranged", 0);
        schedules.computeIfAbsent(eventId, k -> new ArrayList<>()).add(meeting);
        return meeting;
    }

    /** A value of an event program filter (a leaf, counting the sessions that have it). */
    public synchronized Map<String, Object> addFilterValue(String filterName, String valueId, String value, int count) {
        Map<String, Object> filterValue = new LinkedHashMap<>();
        filterValue.put("value_id", valueId);
        filterValue.put("value", value);
        filterValue.put("count", count);
        filterValue.put("is_leaf", true);
        filterValues.computeIfAbsent(filterName, k -> new ArrayList<>()).add(filterValue);
        return filterValue;
    }

    /** The reply's data for a request on a known session, or null when nothing here answers it. */
    Object route(String method, String path, Map<String, String> query, Map<String, Object> body) {
        Matcher m;
        if ("GET".equals(method) && path.equals("/1/schedule/thing/user_id") && query.containsKey("container_id")) {
            List<Map<String, Object>> items = new ArrayList<>(schedules.getOrDefault(Long.parseLong(query.get("container_id")), new ArrayList<>()));
            items.removeIf(item -> skippedRecommendations.contains(String.valueOf(item.get("id"))));
            return items;
        }
        if ("GET".equals(method) && (m = FILTER_VALUES.matcher(path)).matches() && filterValues.containsKey(m.group(2))) {
            // A page after the "after" value, or the values containing the "search" text.
            List<Map<String, Object>> values = filterValues.get(m.group(2));
            filterValueTimeZones.add(query.get("timezone"));
            List<Map<String, Object>> page = new ArrayList<>();
            String search = query.get("search");
            String after = query.get("after");
            int size = query.containsKey("pageSize") ? Integer.parseInt(query.get("pageSize")) : values.size();
            boolean started = after == null || after.isEmpty();
            for (Map<String, Object> value : values) {
                String text = (String) value.get("value");
                if (search != null) {
                    if (text.toLowerCase().contains(search.toLowerCase())) page.add(value);
                } else if (started && page.size() < size) {
                    page.add(value);
                } else if (text.equals(after)) {
                    started = true;
                }
            }
            return page;
        }
        if ("POST".equals(method) && (m = SKIP.matcher(path)).matches()) {
            skippedRecommendations.add(m.group(1));
            return message("skipped");
        }
        if ("POST".equals(method) && (m = FEEDBACK.matcher(path)).matches() && sessions.containsKey(m.group(1))) {
            int rating = ((Number) body.get("feedback")).intValue();
            ratings.put(m.group(1) + "/" + m.group(2), rating);
            return message("rated");
        }
        if ("POST".equals(method) && (m = MEETING_FEEDBACK.matcher(path)).matches()) {
            meetingFeedback.put(m.group(1) + "/" + m.group(2), new LinkedHashMap<>(body));
            return message("rated");
        }
        if ((m = ATTENDEE.matcher(path)).matches() && sessions.containsKey(m.group(1))) {
            Set<Long> ids = attendees.get(m.group(1));
            if ("PUT".equals(method)) ids.add(Long.parseLong(m.group(2)));
            else if ("DELETE".equals(method)) ids.remove(Long.parseLong(m.group(2)));
            else return null;
            sessions.get(m.group(1)).put("participants_current", ids.size());
            return message("PUT".equals(method) ? "added" : "removed");
        }
        if ("GET".equals(method) && (m = SPONSOR.matcher(path)).matches() && sessions.containsKey(m.group(1))) {
            return sessions.get(m.group(1)).getOrDefault("sponsors", new ArrayList<>());
        }
        if ("GET".equals(method) && (m = SESSION.matcher(path)).matches()) {
            return sessions.get(m.group(1));
        }
        return null;
    }

    private static Map<String, Object> message(String text) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("message", text);
        return message;
    }
}
