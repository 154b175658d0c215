/*
 * STAND-IN for the event platform's meeting and chat endpoints (part of the backend stand-in, see
 * Backend): one meeting by id and its attendees' answers (the meetings are the schedule items
 * ScheduleRoutes holds), the meetings with another user, and the 1:1 chats (latest conversations,
 * messages, sending), kept in memory.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.LongFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MeetingsRoutes {

    private static final Pattern MEETING = Pattern.compile("/1/meeting/(\\d+)");
    private static final Pattern MEETING_STATUS = Pattern.compile("/1/meeting/(\\d+)/thing/(\\d+)/status");
    private static final Pattern CHAT = Pattern.compile("/1/chat/thing/(\\d+)");

    private final ScheduleRoutes schedule;
    /** A user's display name by id (null when there is no such user). */
    private final LongFunction<String> names;
    /** The messages of each conversation, by "lowerId/higherId", oldest first. */
    public final Map<String, List<Map<String, Object>>> chats = new LinkedHashMap<>();
    /** Messages each user has not read yet, per conversation key. */
    private final Map<String, Integer> unread = new LinkedHashMap<>();
    private long messageIds;

    public MeetingsRoutes(ScheduleRoutes schedule, LongFunction<String> names) {
        this.schedule = schedule;
        this.names = names;
    }

    /** A message from one user to another. */
    public synchronized Map<String, Object> addMessage(long fromId, long toId, String text) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", ++messageIds);
        message.put("sender_id", fromId);
        message.put("message", text);
        message.put("date", System.currentTimeMillis() / 1000);
        chats.computeIfAbsent(key(fromId, toId), k -> new ArrayList<>()).add(message);
        unread.merge(toId + ":" + key(fromId, toId), 1, Integer::sum);
        return message;
    }

    /** The reply's data for a meeting or chat request of the signed-in user, or null when nothing here answers it. */
    synchronized Object route(String method, String path, Map<String, String> query, Map<String, Object> body, Backend.Account caller) {
        if (caller == null) return null;
        Matcher m;
        if ("GET".equals(method) && path.equals("/1/chat/latest")) {
            return latestChats(caller.id, query.get("search"), Integer.parseInt(query.getOrDefault("page", "1")));
        }
        if ((m = CHAT.matcher(path)).matches()) {
            long other = Long.parseLong(m.group(1));
            if ("GET".equals(method)) {
                unread.remove(caller.id + ":" + key(caller.id, other));
                return new ArrayList<>(chats.getOrDefault(key(caller.id, other), new ArrayList<>()));
            }
            if ("POST".equals(method) && body.get("message") != null) {
                addMessage(caller.id, other, String.valueOf(body.get("message")));
                return message("sent");
            }
        }
        if ("GET".equals(method) && path.equals("/1/meeting/thing/user_id") && query.containsKey("search")) {
            List<Map<String, Object>> meetings = new ArrayList<>();
            for (Map<String, Object> item : meetingsOf(Long.parseLong(query.getOrDefault("container_id", "0")))) {
                if (hasAttendee(item, caller.id) && hasAttendee(item, Long.parseLong(query.get("search")))) meetings.add(meeting(item));
            }
            return meetings;
        }
        if ("PATCH".equals(method) && (m = MEETING_STATUS.matcher(path)).matches()) {
            Map<String, Object> item = find(m.group(1));
            if (item == null) return null;
            answer(item, m.group(2), String.valueOf(body.get("status")));
            return message("updated");
        }
        if ("GET".equals(method) && (m = MEETING.matcher(path)).matches()) {
            Map<String, Object> item = find(m.group(1));
            return item == null ? null : meeting(item);
        }
        return null;
    }

    private List<Map<String, Object>> latestChats(long userId, String search, int page) {
        List<Map<String, Object>> items = new ArrayList<>();
        if (page > 1) return items;
        for (Map.Entry<String, List<Map<String, Object>>> chat : chats.entrySet()) {
            String[] ids = chat.getKey().split("/");
            long first = Long.parseLong(ids[0]);
            long second = Long.parseLong(ids[1]);
            if (first != userId && second != userId) continue;
            long other = first == userId ? second : first;
            String name = names.apply(other);
            if (search != null && !search.isEmpty() && (name == null || !name.toLowerCase().contains(search.toLowerCase()))) continue;
            Map<String, Object> last = chat.getValue().get(chat.getValue().size() - 1);
            int count = unread.getOrDefault(userId + ":" + chat.getKey(), 0);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("thing_id", other);
            item.put("name", name);
            item.put("last_message", last.get("message"));
            item.put("last_message_date", last.get("date"));
            item.put("last_message_is_read", count == 0 ? 1 : 0);
            item.put("new_messages_count", count);
            items.add(item);
        }
        return items;
    }

    /** A schedule item as the meeting model reads it. */
    private static Map<String, Object> meeting(Map<String, Object> item) {
        Map<String, Object> meeting = new LinkedHashMap<>();
        meeting.put("meeting_id", Long.parseLong(String.valueOf(item.get("id"))));
        meeting.put("status", item.get("status"));
        meeting.put("type", item.get("type"));
        meeting.put("date_start", item.get("date_start"));
        meeting.put("date_end", item.get("date_end"));
        meeting.put("location", item.get("location"));
        meeting.put("attendees", item.get("attendees"));
        meeting.put("requestor_id", item.get("requestor_id"));
        meeting.put("recipient_id", item.get("recipient_id"));
        meeting.put("is_organizer", item.get("is_organizer"));
        meeting.put("is_arranged", item.get("is_arranged"));
        return meeting;
    }

    /** One attendee's answer; the meeting takes the answer once it is a decline or everyone accepted. */
    @SuppressWarnings("unchecked")
    private static void answer(Map<String, Object> item, String thingId, String status) {
        boolean allAccepted = true;
        for (Map<String, Object> attendee : (List<Map<String, Object>>) item.get("attendees")) {
            if (thingId.equals(attendee.get("thing_id"))) attendee.put("status", status);
            allAccepted &= "accepted".equals(attendee.get("status"));
        }
        if ("declined".equals(status) || allAccepted) item.put("status", status);
    }

    @SuppressWarnings("unchecked")
    private static boolean hasAttendee(Map<String, Object> item, long thingId) {
        Object attendees = item.get("attendees");
        if (!(attendees instanceof List)) return false;
        for (Map<String, Object> attendee : (List<Map<String, Object>>) attendees) {
            if (String.valueOf(thingId).equals(attendee.get("thing_id"))) return true;
        }
        return false;
    }

    private List<Map<String, Object>> meetingsOf(long eventId) {
        return schedule.schedules.getOrDefault(eventId, new ArrayList<>());
    }

    private Map<String, Object> find(String meetingId) {
        for (List<Map<String, Object>> items : schedule.schedules.values()) {
            for (Map<String, Object> item : items) {
                if (meetingId.equals(String.valueOf(item.get("id")))) return item;
            }
        }
        return null;
    }

    private static String key(long first, long second) {
        return Math.min(first, second) + "/" + Math.max(first, second);
    }

    private static Map<String, Object> message(String text) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("message", text);
        return message;
    }
}
