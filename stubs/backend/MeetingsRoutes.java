/*
 * STAND-IN for the event platform's meeting and chat endpoints (part of the backend stand-in, see
 * Backend): one meeting by id and its attendees' answers (the meetings are the schedule items
 * ScheduleRoutes holds) with their virtual rooms, the event's extended-feedback tags, the meetings with another user, and the 1:1 chats (latest conversations,
 * messages, sending), kept in memory.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
    private static final Pattern VIRTUAL = Pattern.compile("/1/meeting/(\\d+)/virtual");
    private static final Pattern FEEDBACK_TAGS = Pattern.compile("/1/extended_feedback/meeting/container/(\\d+)");
    private static final Pattern DATES = Pattern.compile("/1/meeting/dates/thing/user_id/to_thing/(\\d+)");
    private static final Pattern PENDING_LIMIT = Pattern.compile("/1/container/(\\d+)/thing/(\\d+)/meeting/pending_limit");

    private final ScheduleRoutes schedule;
    /** A user by id (null when there is no such user). */
    private final LongFunction<Backend.Account> accounts;
    /** Each event's extended-feedback tags (wire fields of ExtendedFeedbackItem, with the user types they are for). */
    public final Map<Long, List<Map<String, Object>>> feedbackTags = new LinkedHashMap<>();
    /** The messages of each conversation, by "lowerId/higherId", oldest first. */
    public final Map<String, List<Map<String, Object>>> chats = new LinkedHashMap<>();
    /** Messages each user has not read yet, per conversation key. */
    private final Map<String, Integer> unread = new LinkedHashMap<>();
    private long messageIds;
    /** The dates a meeting can be requested on, each with its time slots and their locations. */
    public final List<Map<String, Object>> dates = new ArrayList<>();
    /** Each offered slot's start and end, by slot id. */
    private final Map<Integer, Date[]> slots = new LinkedHashMap<>();
    private long meetingIds = 9000;
    /** Each event's limit on the meeting requests a user has pending (no entry: unlimited). */
    public final Map<Long, Integer> pendingLimits = new LinkedHashMap<>();

    /** A request refused with an HTTP status (Backend answers it as an error). */
    static final class Refusal {
        final int status;
        final String message;

        Refusal(int status, String message) {
            this.status = status;
            this.message = message;
        }
    }

    public MeetingsRoutes(ScheduleRoutes schedule, LongFunction<Backend.Account> accounts) {
        this.schedule = schedule;
        this.accounts = accounts;
    }

    /** A user's display name by id (null when there is no such user). */
    private String name(long id) {
        Backend.Account account = accounts.apply(id);
        return account == null ? null : (account.firstName + " " + account.lastName).trim();
    }

    /** The virtual room a meeting is held in; its attendees get the link when they join. */
    public synchronized void addVirtualRoom(String meetingId, String roomId, String url) {
        Map<String, Object> item = find(meetingId);
        item.put("virtual_meeting_id", roomId);
        item.put("virtual_meeting_url", url);
    }

    /** An extended-feedback tag of an event, offered with a rating (feedback score) to users of one type about users of another. */
    public synchronized void addFeedbackTag(long eventId, int tagId, int score, String label, int subjectTypeId, int objectTypeId) {
        Map<String, Object> tag = new LinkedHashMap<>();
        tag.put("id", String.valueOf(tagId));
        tag.put("extended_feedback_id", tagId);
        tag.put("feedback_score", score);
        tag.put("active", 1);
        tag.put("label", label);
        tag.put("subject_type_id", subjectTypeId);
        tag.put("object_type_id", objectTypeId);
        feedbackTags.computeIfAbsent(eventId, k -> new ArrayList<>()).add(tag);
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

    /** An offered slot (one location) on a date; requests and moves take their times from it. */
    public synchronized void addSlot(long eventId, int slotId, int locationId, String locationName, Date start, Date end) {
        SimpleDateFormat time = new SimpleDateFormat("HH:mm");
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("location_name", locationName);
        location.put("location_id", locationId);
        location.put("container_id", eventId);
        location.put("slot_id", slotId);
        location.put("number_of_free_slots", "1");
        Map<String, Object> slot = new LinkedHashMap<>();
        slot.put("time_start", time.format(start));
        slot.put("time_end", time.format(end));
        List<Map<String, Object>> locations = new ArrayList<>();
        locations.add(location);
        slot.put("locations", locations);
        Map<String, Object> date = new LinkedHashMap<>();
        date.put("date", new SimpleDateFormat("yyyy-MM-dd").format(start));
        date.put("date_timestamp", start.getTime() / 1000);
        List<Map<String, Object>> timeslots = new ArrayList<>();
        timeslots.add(slot);
        date.put("timeslots", timeslots);
        dates.add(date);
        slots.put(slotId, new Date[] {start, end});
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
        if ("GET".equals(method) && (m = PENDING_LIMIT.matcher(path)).matches()) {
            Integer limit = pendingLimits.get(Long.parseLong(m.group(1)));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("pending_meetings_left", limit == null ? "unlimited" : String.valueOf(Math.max(0, limit - pendingRequests(Long.parseLong(m.group(1)), m.group(2)))));
            info.put("pending_meetings_limit", limit == null ? "unlimited" : String.valueOf(limit));
            return info;
        }
        if ("GET".equals(method) && path.equals("/1/schedule/thing/user_id") && query.containsKey("container_id")) {
            // The caller's schedule: the event's items less the meetings they don't attend.
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> items = (List<Map<String, Object>>) schedule.route(method, path, query, body);
            items.removeIf(item -> "meeting".equals(item.get("type")) && !hasAttendee(item, caller.id));
            return items;
        }
        if ("POST".equals(method) && (m = VIRTUAL.matcher(path)).matches()) {
            Map<String, Object> item = find(m.group(1));
            if (item == null || !hasAttendee(item, caller.id) || item.get("virtual_meeting_url") == null) return null;
            Map<String, Object> room = new LinkedHashMap<>();
            room.put("virtual_meeting_id", item.get("virtual_meeting_id"));
            room.put("virtual_meeting_url", item.get("virtual_meeting_url"));
            return room;
        }
        if ("GET".equals(method) && (m = FEEDBACK_TAGS.matcher(path)).matches()) {
            List<Map<String, Object>> tags = new ArrayList<>();
            for (Map<String, Object> tag : feedbackTags.getOrDefault(Long.parseLong(m.group(1)), new ArrayList<>())) {
                if (String.valueOf(tag.get("subject_type_id")).equals(query.get("subject_type_id"))
                        && (!query.containsKey("object_type_id") || String.valueOf(tag.get("object_type_id")).equals(query.get("object_type_id")))) tags.add(tag);
            }
            return tags;
        }
        if ("GET".equals(method) && DATES.matcher(path).matches()) {
            return new ArrayList<>(dates);
        }
        if ("POST".equals(method) && path.equals("/1/meeting")) {
            return request(body, caller);
        }
        if ("PATCH".equals(method) && (m = MEETING.matcher(path)).matches()) {
            Map<String, Object> item = find(m.group(1));
            Date[] times = slots.get(number(body.get("slot_id")));
            if (item == null || times == null) return null;
            item.put("date_start", times[0]);
            item.put("date_end", times[1]);
            return message("moved");
        }
        if ("GET".equals(method) && path.equals("/1/meeting/thing/user_id") && query.containsKey("search")) {
            List<Map<String, Object>> meetings = new ArrayList<>();
            for (Map<String, Object> item : meetingsOf(Long.parseLong(query.getOrDefault("container_id", "0")))) {
                if (hasAttendee(item, caller.id) && hasAttendee(item, Long.parseLong(query.get("search")))) meetings.add(meeting(item, caller));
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
            return item == null ? null : meeting(item, caller);
        }
        return null;
    }

    /** A meeting request: pending in the event's schedule for its attendees, at the slot's time; refused once the caller has the event's limit of pending requests. */
    @SuppressWarnings("unchecked")
    private Object request(Map<String, Object> body, Backend.Account caller) {
        Date[] times = slots.get(number(body.get("slot_id")));
        Object eventId = body.get("container_id");
        if (times == null || !(eventId instanceof Number)) return null;
        Integer limit = pendingLimits.get(((Number) eventId).longValue());
        if (limit != null && pendingRequests(((Number) eventId).longValue(), String.valueOf(caller.id)) >= limit) {
            return new Refusal(402, "pending meetings limit reached");
        }
        List<Object> attendeeIds = body.get("attendee_ids") instanceof List ? (List<Object>) body.get("attendee_ids") : new ArrayList<>();
        long[] ids = new long[attendeeIds.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = ((Number) attendeeIds.get(i)).longValue();
        String id = String.valueOf(++meetingIds);
        Map<String, Object> item = schedule.addMeeting(((Number) eventId).longValue(), id, "Meeting", "pending", times[0], times[1], ids);
        item.put("requestor_id", String.valueOf(caller.id));
        if (body.get("message") != null) item.put("message", body.get("message"));
        Map<String, Object> meetingId = new LinkedHashMap<>();
        meetingId.put("meeting_id", Long.parseLong(id));
        return meetingId;
    }

    /** The meetings a user requested in an event that are still pending. */
    private int pendingRequests(long eventId, String userId) {
        int count = 0;
        for (Map<String, Object> item : meetingsOf(eventId)) {
            if ("pending".equals(item.get("status")) && userId.equals(String.valueOf(item.get("requestor_id")))) count++;
        }
        return count;
    }

    private static Integer number(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : null;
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
            String name = name(other);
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

    /** A schedule item as the meeting model reads it for the caller (the organiser is the one who requested it). */
    private Map<String, Object> meeting(Map<String, Object> item, Backend.Account caller) {
        Map<String, Object> meeting = new LinkedHashMap<>();
        meeting.put("meeting_id", Long.parseLong(String.valueOf(item.get("id"))));
        meeting.put("status", item.get("status"));
        // The schedule item's type says it is a meeting; the meeting's own type (regular unless the item names one) is its meeting_type.
        meeting.put("type", item.getOrDefault("meeting_type", "regular"));
        meeting.put("date_start", item.get("date_start"));
        meeting.put("date_end", item.get("date_end"));
        meeting.put("location", item.get("location"));
        meeting.put("attendees", attendees(item));
        meeting.put("requestor_id", item.get("requestor_id"));
        meeting.put("recipient_id", item.get("recipient_id"));
        meeting.put("organizer_id", item.get("requestor_id"));
        meeting.put("is_organizer", String.valueOf(caller.id).equals(item.get("requestor_id")) ? 1 : 0);
        meeting.put("is_arranged", item.get("is_arranged"));
        return meeting;
    }

    /** A meeting's attendees, each with the name and user type of their account. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> attendees(Map<String, Object> item) {
        List<Map<String, Object>> attendees = new ArrayList<>();
        for (Map<String, Object> attendee : (List<Map<String, Object>>) item.get("attendees")) {
            Map<String, Object> copy = new LinkedHashMap<>(attendee);
            Backend.Account account = accounts.apply(Long.parseLong(String.valueOf(attendee.get("thing_id"))));
            if (account != null) {
                copy.put("name", name(account.id));
                copy.put("type_id", account.profile.get("type_id"));
            }
            attendees.add(copy);
        }
        return attendees;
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
