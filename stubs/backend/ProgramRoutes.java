/*
 * STAND-IN for the event platform's event program search (part of the backend stand-in, see
 * Backend): an event's sessions (all of them, or an extension's), narrowed by search text and
 * selected filter values, each marked attending when the signed-in user attends it, and the
 * program's root filters. Sessions and attendees are ScheduleRoutes'.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ProgramRoutes {

    private static final Pattern PROGRAM = Pattern.compile("/1/container/(\\d+)/search/session");
    private static final Pattern EXTENSION = Pattern.compile("/1/container/(\\d+)/search/extension/(\\d+)");
    private static final Pattern ROOT_FILTERS = Pattern.compile("/1/container/(\\d+)/search(/session|/extension/\\d+)/filter/value");

    private final ScheduleRoutes schedule;
    /** The program's root filters (key, name, filter_type, values), in order. */
    public final List<Map<String, Object>> rootFilters = new ArrayList<>();
    /** The extension each session belongs to, by session id. */
    public final Map<String, Integer> extensions = new LinkedHashMap<>();
    /** The filter values each session has, by session id. */
    public final Map<String, List<String>> sessionFilters = new LinkedHashMap<>();

    public ProgramRoutes(ScheduleRoutes schedule) {
        this.schedule = schedule;
    }

    public synchronized Map<String, Object> addRootFilter(String key, String name) {
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("key", key);
        root.put("name", name);
        root.put("filter_type", "tree");
        root.put("values", new ArrayList<>());
        rootFilters.add(root);
        return root;
    }

    /** The reply's data for an event program request, or null when nothing here answers it. */
    synchronized Object route(String method, String path, Map<String, String> query, Backend.Account account) {
        if (!"GET".equals(method)) return null;
        Matcher m;
        if (ROOT_FILTERS.matcher(path).matches()) {
            // Each root filter comes with its first page of values (the schedule's values under its key).
            List<Map<String, Object>> roots = new ArrayList<>();
            for (Map<String, Object> root : rootFilters) {
                Map<String, Object> copy = new LinkedHashMap<>(root);
                List<Map<String, Object>> values = schedule.filterValues.getOrDefault((String) root.get("key"), List.of());
                if (((List<?>) root.get("values")).isEmpty()) copy.put("values", values.subList(0, Math.min(50, values.size())));
                roots.add(copy);
            }
            return roots;
        }
        if (PROGRAM.matcher(path).matches()) {
            return sessions(null, query, account);
        }
        if ((m = EXTENSION.matcher(path)).matches() && extensions.containsValue(Integer.parseInt(m.group(2)))) {
            return sessions(Integer.parseInt(m.group(2)), query, account);
        }
        return null;
    }

    private List<Map<String, Object>> sessions(Integer extensionId, Map<String, String> query, Backend.Account account) {
        String search = query.get("search");
        String filter = query.get("filters");
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : schedule.sessions.entrySet()) {
            String id = entry.getKey();
            String name = String.valueOf(entry.getValue().get("name"));
            if (extensionId != null && !extensionId.equals(extensions.get(id))) continue;
            if (search != null && !search.isEmpty() && !name.toLowerCase().contains(search.toLowerCase())) continue;
            if (filter != null && !filter.isEmpty() && !sessionFilters.getOrDefault(id, List.of()).contains(filter)) continue;
            Map<String, Object> session = new LinkedHashMap<>(entry.getValue());
            boolean attending = account != null && schedule.attendees.getOrDefault(id, java.util.Set.of()).contains(account.id);
            session.put("is_attending", attending ? 1 : 0);
            result.add(session);
        }
        return result;
    }
}
