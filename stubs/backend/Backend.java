/*
 * STAND-IN for the event platform's backend (the REST API, its translations CDN, the teams API,
 * the analytics endpoint). It runs on this machine on the JDK's HTTP server, listening on
 * 127.0.0.1 on a free port, and keeps its state (accounts, events with their config and colours,
 * sessions, translations, profile fields, flags and match answers between people, session
 * attendees and check-ins, badge scans, team notes, profile pictures) in memory;
 * requests change that state. The app reaches it through the
 * app.api.BASE_URL ... system properties that ApiClient reads (see setSystemProperties()).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    /** A user account. A null password means the account has none yet (badge or guest sign-up). */
    public static final class Account {
        public final long id;
        public final String email;
        public String password;
        public String firstName;
        public String lastName;
        public String registrationId;
        public boolean activated = true;
        public boolean guest;
        public long currentContainerId;
        public final Set<Long> containers = new LinkedHashSet<>();
        public int emailsSent;
        /** Profile fields the user set (PATCH .../profile), sent back with the user. */
        public final Map<String, Object> profile = new LinkedHashMap<>();
        /** Things (people) this user flagged to the event's team. */
        public final Set<Long> flagged = new LinkedHashSet<>();
        /** This user's match answers ("yes", "no", "superyes") per other thing id. */
        public final Map<Long, String> answers = new LinkedHashMap<>();
        /** The message this user sent with a match answer, per other thing id. */
        public final Map<Long, Object> answerMessages = new LinkedHashMap<>();
        /** The notifications (broadcast ids) this user opened; the notification list reports them read. */
        public final Set<String> openedNotifications = new LinkedHashSet<>();

        Account(long id, String email) {
            this.id = id;
            this.email = email;
        }
    }

    /** An event (a container in the API's words), with its colours. */
    public static final class Event {
        public final long id;
        public final String name;
        public String displayName;
        public String color = "#3A88D4";
        public boolean anonymousAccess;
        /** The event's start and end (seconds since the epoch, the wire's date_start and date_end); null: not sent. */
        public Integer dateStart;
        public Integer dateEnd;
        public final Map<String, String> style = new LinkedHashMap<>();
        /** The config's general settings (crowd_connect keys, contact_sharing_options, ...). */
        public final Map<String, Object> general = new LinkedHashMap<>();
        public boolean hasFeed;
        /** The hosted-buyer mode and phase the event gives its users (null: not in that mode). */
        public String hostedBuyerMode;
        public String hostedBuyerPhase;
        /** The actions the event permits its users ("can_chat", "can_scan"). */
        public final Set<String> permissions = new LinkedHashSet<>();
        /** The event's banner ads (wire fields of at.intros.api.models.BannerAdInfo). */
        public final List<Map<String, Object>> ads = new ArrayList<>();
        /** Whether meetings may be held in virtual rooms, and how many seconds before a meeting's start its room opens. */
        public boolean virtualMeetingRoom;
        public Integer virtualMeetingStartBefore;

        Event(long id, String name) {
            this.id = id;
            this.name = name;
            this.displayName = name;
        }
    }

    private static final Pattern CONTAINER_ME = Pattern.compile("/1/container/(\\d+)/thing/user_id");
    private static final Pattern THING = Pattern.compile("/1/container/(\\d+)/thing/(\\d+)");
    private static final Pattern HOME_FEED = Pattern.compile("/1/userfeed/container/(\\d+)/thing/user_id");
    private static final Pattern CONTAINER = Pattern.compile("/1/container/(\\d+)");
    private static final Pattern HOSTED_BUYER_MODE = Pattern.compile("/1/container/(\\d+)/thing/(\\d+)/mode");
    private static final Pattern ADS = Pattern.compile("/1/container/(\\d+)/ad");
    private static final Pattern AD_CLICK = Pattern.compile("/1/container/(\\d+)/ad/(\\d+)/thing/(\\d+)/([^/]+)/click");
    private static final Pattern PROFILE = Pattern.compile("/1/container/(\\d+)/thing/user_id/profile");
    private static final Pattern SCAN_ID = Pattern.compile("/1/user/container/(\\d+)/scan");
    private static final Pattern FLAG = Pattern.compile("/1/user/flag/thing/(\\d+)");
    private static final Pattern ANSWER = Pattern.compile("/1/container/(\\d+)/thing/user_id/match(?:_manual)?/(\\w+)/to_thing/(\\d+)");
    private static final Pattern MATCH_STATUS = Pattern.compile("/1/container/(\\d+)/thing/(\\d+)/match/(\\d+)/status");
    private static final Pattern SEARCH = Pattern.compile("/1/container/(\\d+)/search");
    private static final Pattern ATTENDEE = Pattern.compile("/1/session/([^/]+)/attendee/attendee/(\\d+)");
    private static final Pattern SESSION_SCAN = Pattern.compile("/1/container/(\\d+)/session-in-person-scan");
    private static final Pattern CALENDAR = Pattern.compile("/1/thing/(\\d+)/calendar/subscribe");
    private static final Pattern PICTURE = Pattern.compile("/1/container/(\\d+)/thing/(\\d+)/picture");
    private static final Pattern MUTUAL_SCAN = Pattern.compile("/1/container/(\\d+)/thing/(\\d+)/mutual/scan");
    private static final Pattern NOTES = Pattern.compile("/teams/1/team/(\\d+)/event/(\\d+)/contact/(\\d+)/notes(?:/(\\d+))?");
    private static final Pattern NOTIFICATION = Pattern.compile("/1/user/notification/(\\d+)");
    private static final Pattern TRANSLATIONS = Pattern.compile("/cdn/application-languages/_grip_mobile_app_(?:applicationId_(\\d+)_)?([A-Za-z_-]+)\\.json");

    private final Gson gson = new Gson();
    private final Map<Long, List<Map<String, Object>>> notifications = new HashMap<>();
    private final Map<Long, List<Map<String, Object>>> homeFeeds = new HashMap<>();
    private final List<Map<String, Object>> analyticsEvents = new ArrayList<>();
    /** The banner clicks reported, as "ad/thing/content type". */
    public final List<String> adClicks = new ArrayList<>();
    /** The application's user agreements as its config sends them (wire fields of ContainerConfigUserAgreement: id, location_code, privacy_url, agreement_url, imprint_url). */
    public final List<Map<String, Object>> userAgreements = new ArrayList<>();
    /** The application's web domains (its config's general.domains); the app opens its web version on the last one. */
    public final List<String> domains = new ArrayList<>();
    /** Whether the application allows calendar subscriptions (its config's event_config). */
    public boolean calendarSubscription = true;
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final Map<Long, Event> events = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> translations = new HashMap<>();
    /** Who attends each session (by session id). */
    private final Map<String, Set<Long>> attendees = new HashMap<>();
    /** A team's notes on a contact, keyed "team/event/contact". */
    private final Map<String, List<Map<String, Object>>> notes = new HashMap<>();
    private final Map<String, Object> applicationGeneral = new LinkedHashMap<>();
    private final HttpServer server;
    public final ScheduleRoutes schedule = new ScheduleRoutes();
    public final LoginRoutes login = new LoginRoutes(this);
    public final ProgramRoutes program = new ProgramRoutes(schedule);
    public final MeetingsRoutes meetings = new MeetingsRoutes(schedule, this::accountWithId);
    public final PeopleRoutes people = new PeopleRoutes(id -> { Account a = accountWithId(id); return a == null ? null : a.answers; });
    public final OnboardingRoutes onboarding = new OnboardingRoutes(people);

    private Backend(HttpServer server) {
        this.server = server;
        applicationGeneral.put("application_id", 1);
        applicationGeneral.put("application_name", "Events");
        applicationGeneral.put("token", UUID.randomUUID().toString());
        applicationGeneral.put("grip_cdp_token", UUID.randomUUID().toString());
        applicationGeneral.put("domains", domains);
        userAgreements.add(Map.of("id", 1, "location_code", "en", "privacy_url", "https://example.org/privacy",
                "agreement_url", "https://example.org/terms", "imprint_url", "https://example.org/imprint"));
        domains.add("events.example.org");
    }

    /** Starts a stand-in on 127.0.0.1 on a free port, with the app's default English texts (translations_en.json). */
    public static Backend start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        Backend backend = new Backend(server);
        try (InputStream in = Backend.class.getResourceAsStream("translations_en.json")) {
            backend.putTranslations("en", backend.gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}.getType()));
        }
        server.createContext("/", backend::handle);
        MainRoutes.register(server);
        server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Points the app's backend base URLs (ApiClient) at this stand-in. */
    public void setSystemProperties() {
        System.setProperty("app.api.BASE_URL", url() + "1/");
        System.setProperty("app.api.TRANSLATIONS_BASE_URL", url() + "cdn/");
        System.setProperty("app.api.TEAMS_BASE_URL", url() + "teams/1/");
        System.setProperty("app.api.ANALYTICS_BASE_URL", url() + "analytics/");
        System.setProperty("app.api.DEFAULT_STOP_LIGHT_BASE", url() + "stoplight/");
    }

    // ---- state set-up --------------------------------------------------------------------

    public synchronized Account addAccount(String email, String password, String firstName, String lastName) {
        Account account = new Account(ids.incrementAndGet(), email);
        account.password = password;
        account.firstName = firstName;
        account.lastName = lastName;
        accounts.put(email.toLowerCase(), account);
        return account;
    }

    public synchronized Event addEvent(String name) {
        Event event = new Event(ids.incrementAndGet(), name);
        events.put(event.id, event);
        return event;
    }

    /** A notification of the event (wire fields of at.intros.api.models.Notification). */
    public synchronized void addNotification(Event event, Map<String, Object> notification) {
        notifications.computeIfAbsent(event.id, k -> new ArrayList<>()).add(notification);
    }

    /** A block of the event's home feed (wire fields of at.intros.api.models.userfeed.UserfeedItem). */
    public synchronized void addFeedBlock(Event event, Map<String, Object> block) {
        homeFeeds.computeIfAbsent(event.id, k -> new ArrayList<>()).add(block);
    }

    /** The analytics events received, each with its "Authentication" header under "_authentication". */
    public synchronized List<Map<String, Object>> analyticsEvents() {
        return new ArrayList<>(analyticsEvents);
    }

    public synchronized void join(Account account, Event event) {
        account.containers.add(event.id);
    }

    /** Ends the account's sessions (as a sign-out elsewhere or an expired token does): its next call answers 401. */
    public synchronized void endSessions(Account account) {
        sessions.values().removeIf(a -> a == account);
    }

    public synchronized void putTranslations(String locale, Map<String, String> texts) {
        translations.computeIfAbsent(locale, k -> new LinkedHashMap<>()).putAll(texts);
    }

    /** The analytics token the application settings carry (the app sends it as "Basic: token"). */
    public synchronized String analyticsToken() {
        return (String) applicationGeneral.get("grip_cdp_token");
    }

    public synchronized Account account(String email) {
        return accounts.get(email.toLowerCase());
    }

    // ---- HTTP ------------------------------------------------------------------------------

    private static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private static Reply ok(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", data);
        body.put("success", true);
        return new Reply(200, body);
    }

    private static Reply error(int status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", false);
        body.put("message", message);
        return new Reply(status, body);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            synchronized (this) {
                reply = route(exchange);
            }
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        byte[] bytes = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        boolean multipart = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/");
        Map<String, Object> body = !multipart && ("POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method)) ? body(exchange) : new HashMap<>();
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Matcher m;

        if ("GET".equals(method) && (m = TRANSLATIONS.matcher(path)).matches()) {
            Map<String, String> texts = translations.get(m.group(2));
            return texts == null ? error(404, "no such language") : new Reply(200, texts);
        }
        if ("POST".equals(method) && path.equals("/analytics/event")) {
            Map<String, Object> event = new LinkedHashMap<>(body);
            event.put("_authentication", exchange.getRequestHeaders().getFirst("Authentication"));
            analyticsEvents.add(event);
            return new Reply(200, Map.of("Entries", List.of(), "FailedEntryCount", 0));
        }
        if ("GET".equals(method) && (m = HOME_FEED.matcher(path)).matches()) {
            if (session(authorization) == null) return error(401, "not signed in");
            return ok(homeFeeds.getOrDefault(Long.parseLong(m.group(1)), List.of()));
        }
        if ("GET".equals(method) && path.equals("/1/user/notification")) {
            Account account = session(authorization);
            if (account == null) return error(401, "not signed in");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> notification : notifications.getOrDefault(Long.parseLong(query.get("container_id")), List.of())) {
                Map<String, Object> item = new LinkedHashMap<>(notification);
                if (account.openedNotifications.contains(String.valueOf(notification.get("broadcast_id")))) {
                    item.put("read_flag", true);
                    item.put("action_flag", true);
                }
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("notifications", list);
            return ok(data);
        }
        if ("POST".equals(method) && NOTIFICATION.matcher(path).matches()) {
            Account account = session(authorization);
            if (account == null) return error(401, "not signed in");
            account.openedNotifications.add(String.valueOf(body.get("broadcast_id")));
            return ok(message("opened"));
        }
        if ("GET".equals(method) && (m = ADS.matcher(path)).matches()) {
            if (session(authorization) == null) return error(401, "not signed in");
            Event event = events.get(Long.parseLong(m.group(1)));
            return event == null ? error(404, "no such event") : ok(event.ads);
        }
        if ("POST".equals(method) && (m = AD_CLICK.matcher(path)).matches()) {
            if (session(authorization) == null) return error(401, "not signed in");
            adClicks.add(m.group(2) + "/" + m.group(3) + "/" + m.group(4));
            return ok(Map.of("message", "click recorded"));
        }
        if ("GET".equals(method) && (m = HOSTED_BUYER_MODE.matcher(path)).matches()) {
            Event event = events.get(Long.parseLong(m.group(1)));
            if (session(authorization) == null) return error(401, "not signed in");
            if (event == null) return error(404, "no such event");
            Map<String, Object> mode = new LinkedHashMap<>();
            mode.put("mode", event.hostedBuyerMode);
            mode.put("phase", event.hostedBuyerPhase);
            return ok(mode);
        }
        if ("GET".equals(method) && path.equals("/1/user/permission")) {
            Account account = session(authorization);
            if (account == null) return error(401, "not signed in");
            List<Map<String, Object>> containerPermissions = new ArrayList<>();
            for (long id : account.containers) {
                List<Map<String, Object>> actions = new ArrayList<>();
                for (String action : events.get(id).permissions) actions.add(Map.of("action", action));
                containerPermissions.add(Map.of("container_id", id, "permissions", actions));
            }
            return ok(Map.of("container_permissions", containerPermissions));
        }
        if ("GET".equals(method) && path.equals("/1/config")) {
            if (query.containsKey("container_name")) {
                Event event = eventNamed(query.get("container_name"));
                if (event == null) {
                    return error(404, "no such event");
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("container", containerConfig(event));
                data.put("application", applicationConfig());
                ((Map<String, Object>) ((Map<String, Object>) data.get("application")).get("style")).put("has_feed", event.hasFeed ? 1 : 0);
                return ok(data);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("application", applicationConfig());
            return ok(data);
        }
        switch (method + " " + path) {
            case "POST /1/user/account/login":
                return login(credentials(authorization), false);
            case "POST /1/user/account/login/guest":
                return login(credentials(authorization), true);
            case "POST /1/user/email/verify": {
                Account account = accountFor(body.get("email"));
                if (account == null) return error(404, "unknown email");
                if (!account.activated) return error(301, "not activated");
                return ok(user(account));
            }
            case "POST /1/user/email/verify/guest": {
                Account account = accountFor(body.get("email"));
                if (account == null) return ok(null); // no guest yet: the app registers one (LoginRepository.loginAsGuest)
                Map<String, Object> guest = new LinkedHashMap<>();
                guest.put("id", account.id);
                guest.put("first_name", account.firstName);
                guest.put("active", account.activated ? 1 : 0);
                guest.put("needs_activation", account.activated ? 0 : 1);
                guest.put("has_password", account.password != null ? 1 : 0);
                guest.put("allowed_containers", new ArrayList<>(account.containers));
                return ok(guest);
            }
            case "POST /1/user/account/register": {
                Map<String, Object> fields = asMap(body.get("fields"));
                String address = fields == null ? null : (String) fields.get("email");
                if (address == null || address.isEmpty()) return error(400, "email missing");
                if (account(address) != null) return error(412, "already registered");
                Account account = addAccount(address, null, null, null);
                account.guest = true;
                Object containerId = body.get("container_id");
                if (containerId instanceof Number && events.containsKey(((Number) containerId).longValue())) {
                    account.containers.add(((Number) containerId).longValue());
                }
                return ok(token(account, true));
            }
            case "POST /1/user/account/create": {
                Account account = accountFor(body.get("email"));
                if (account == null || account.registrationId == null || !account.registrationId.equals(body.get("registration_id"))) {
                    return error(404, "wrong combination");
                }
                account.password = (String) body.get("password");
                account.activated = true;
                Map<String, Object> created = new LinkedHashMap<>();
                created.put("email", true);
                created.put("password", true);
                created.put("activation", true);
                return ok(created);
            }
            case "POST /1/user/registration/verify": {
                Account account = accountFor(body.get("email"));
                if (account == null || account.registrationId == null || !account.registrationId.equals(body.get("registration_id"))) {
                    return error(404, "unknown badge");
                }
                if (account.password != null) return error(410, "badge already claimed");
                return ok(true);
            }
            case "POST /1/user/password/reset":
            case "POST /1/thing/register/remind": {
                Account account = accountFor(body.get("email"));
                if (account == null) return error(404, "unknown email");
                account.emailsSent++;
                Map<String, Object> message = new LinkedHashMap<>();
                message.put("message", "sent");
                return ok(message);
            }
            case "POST /1/user/password/quality": {
                // A check only (the badge sign-up asks it before any session exists); account/create sets the password.
                String password = (String) body.get("password");
                Map<String, Object> quality = new LinkedHashMap<>();
                boolean acceptable = password != null && password.length() >= 8;
                quality.put("password_acceptable", acceptable ? 1 : 0);
                quality.put("reason", acceptable ? "" : "The password needs at least 8 characters");
                return ok(quality);
            }
            case "POST /1/user/login/anonymous": {
                Object id = body.get("container_id");
                Event event = id == null ? null : events.get(((Number) id).longValue());
                if (event == null || !event.anonymousAccess) return error(404, "no anonymous access");
                Account account = addAccount("anonymous-" + ids.incrementAndGet(), null, null, null);
                account.containers.add(event.id);
                return ok(token(account, true));
            }
            case "POST /1/user/account/logout": {
                Account account = session(authorization);
                if (account == null) return error(401, "not signed in");
                sessions.values().removeIf(a -> a == account);
                return ok(true);
            }
            case "GET /1/thing/user_id/container": {
                Account account = session(authorization);
                if (account == null) return error(401, "not signed in");
                List<Object> list = new ArrayList<>();
                for (Long id : account.containers) {
                    list.add(container(events.get(id)));
                }
                return ok(list);
            }
            case "DELETE /1/thing/user_id": {
                Account account = session(authorization);
                if (account == null) return error(401, "not signed in");
                accounts.values().remove(account);
                sessions.values().removeIf(a -> a == account);
                return ok(message("deleted"));
            }
            case "DELETE /1/user/account/delete": {
                String[] given = credentials(authorization);
                Account account = given == null ? null : account(given[0]);
                if (account == null || !given[1].equals(account.password == null ? "" : account.password)) return error(400, "wrong password");
                accounts.values().remove(account);
                sessions.values().removeIf(a -> a == account);
                return ok(message("deleted"));
            }
            case "GET /1/user/otp": {
                Account account = session(authorization);
                if (account == null) return error(401, "not signed in");
                Map<String, Object> otp = new LinkedHashMap<>();
                otp.put("otp_token", String.format("%06d", Math.floorMod(UUID.randomUUID().hashCode(), 1000000)));
                return ok(otp);
            }
            case "GET /1/thing/user_id": {
                Account account = session(authorization);
                if (account == null) return error(401, "not signed in");
                return ok(user(account));
            }
            default:
                break;
        }
        if ("PATCH".equals(method) && (m = PROFILE.matcher(path)).matches()) {
            Account account = session(authorization);
            if (account == null) return error(401, "not signed in");
            if (!account.containers.contains(Long.parseLong(m.group(1)))) return error(403, "not a member of this event");
            account.profile.putAll(body);
            return ok(user(account));
        }
        if ("GET".equals(method) && (m = SCAN_ID.matcher(path)).matches()) {
            Account account = session(authorization);
            if (account == null) return error(401, "not signed in");
            Map<String, Object> scan = new LinkedHashMap<>();
            scan.put("container_id", Long.parseLong(m.group(1)));
            scan.put("scan_id", "S" + m.group(1) + "-" + account.id);
            return ok(scan);
        }
        if ("POST".equals(method) && (m = FLAG.matcher(path)).matches()) {
            Account account = session(authorization);
            if (account == null) return error(401, "not signed in");
            long thingId = Long.parseLong(m.group(1));
            if (accountWithId(thingId) == null) return error(404, "no such thing");
            account.flagged.add(thingId);
            return ok(message("flagged"));
        }
        if ("POST".equals(method) && (m = ANSWER.matcher(path)).matches()) {
            Account account = session(authorization);
            if (account == null) return error(401, "not signed in");
            if (account.guest) return error(402, "sign in to connect");
            long thingId = Long.parseLong(m.group(3));
            Account other = accountWithId(thingId);
            if (other == null || !other.containers.contains(Long.parseLong(m.group(1)))) return error(404, "no such thing in this event");
            account.answers.put(thingId, m.group(2));
            if (body.get("message") != null) account.answerMessages.put(thingId, body.get("message"));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("connection", isConnected(account, other) ? 1 : 0);
            answer.put("message", body.get("message"));
            return ok(answer);
        }
        if ("GET".equals(method) && (m = MATCH_STATUS.matcher(path)).matches()) {
            Account account = accountWithId(Long.parseLong(m.group(2)));
            Account other = accountWithId(Long.parseLong(m.group(3)));
            if (session(authorization) == null) return error(401, "not signed in");
            if (account == null || other == null) return error(404, "no such thing");
            String answer = account.answers.get(other.id);
            Map<String, Object> connection = new LinkedHashMap<>();
            connection.put("status", isConnected(account, other) ? "has_connection" : "has_match_" + (answer == null ? "none" : answer));
            return ok(connection);
        }
        if ("GET".equals(method) && (m = SEARCH.matcher(path)).matches()) {
            if (session(authorization) == null) return error(401, "not signed in");
            long containerId = Long.parseLong(m.group(1));
            String search = query.getOrDefault("search", "").toLowerCase();
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "20"));
            List<Object> found = new ArrayList<>();
            for (Account account : accounts.values()) {
                String name = String.valueOf(user(account).get("name"));
                if (account.containers.contains(containerId) && name.toLowerCase().contains(search)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", account.id);
                    item.put("title", name);
                    item.put("subtitle", account.profile.get("headline"));
                    found.add(item);
                }
            }
            int from = Math.min(found.size(), Math.max(0, page - 1) * pageSize);
            return ok(new ArrayList<>(found.subList(from, Math.min(found.size(), from + pageSize))));
        }
        if ((m = ATTENDEE.matcher(path)).matches() && ("PUT".equals(method) || "DELETE".equals(method))) {
            if (session(authorization) == null) return error(401, "not signed in");
            Set<Long> attending = schedule.attendees.computeIfAbsent(m.group(1), k -> new LinkedHashSet<>());
            long thingId = Long.parseLong(m.group(2));
            if ("PUT".equals(method) && !attending.add(thingId)) return error(409, "already attending");
            if ("DELETE".equals(method) && !attending.remove(thingId)) return error(404, "not attending");
            return ok(message("PUT".equals(method) ? "added" : "removed"));
        }
        if ("POST".equals(method) && (m = MUTUAL_SCAN.matcher(path)).matches()) {
            Account account = session(authorization);
            if (account == null) return error(401, "not signed in");
            Account scanned = null;
            for (Account other : accounts.values()) {
                if (("S" + m.group(1) + "-" + other.id).equals(body.get("scan_id"))) scanned = other;
            }
            if (scanned == null) return error(404, "unknown badge");
            account.answers.put(scanned.id, "yes");
            scanned.answers.put(account.id, "yes");
            Map<String, Object> scan = new LinkedHashMap<>();
            scan.put("scan_id", body.get("scan_id"));
            scan.put("name", user(scanned).get("name"));
            scan.put("thing_id", scanned.id);
            List<Object> scans = new ArrayList<>();
            scans.add(scan);
            return ok(scans);
        }
        if ("POST".equals(method) && (m = SESSION_SCAN.matcher(path)).matches()) {
            if (session(authorization) == null) return error(401, "not signed in");
            Account scanned = null;
            for (Account other : accounts.values()) {
                if (("S" + m.group(1) + "-" + other.id).equals(body.get("thingScanId"))) scanned = other;
            }
            if (scanned == null) return error(404, "unknown badge");
            Object sessionId = body.get("sessionId");
            String key = sessionId instanceof Number ? String.valueOf(((Number) sessionId).longValue()) : String.valueOf(sessionId);
            if (!attendees.computeIfAbsent(key, k -> new LinkedHashSet<>()).add(scanned.id)) return error(409, "already checked in");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("scanned_thing_name", user(scanned).get("name"));
            result.put("message", "checked in");
            return ok(result);
        }
        if ("GET".equals(method) && (m = CALENDAR.matcher(path)).matches()) {
            if (session(authorization) == null) return error(401, "not signed in");
            if (accountWithId(Long.parseLong(m.group(1))) == null) return error(404, "no such thing");
            Map<String, Object> calendar = new LinkedHashMap<>();
            calendar.put("calendar_url", url() + "calendar/" + m.group(1) + ".ics");
            return ok(calendar);
        }
        if ("POST".equals(method) && (m = PICTURE.matcher(path)).matches()) {
            Account account = session(authorization);
            if (account == null) return error(401, "not signed in");
            if (account.id != Long.parseLong(m.group(2))) return error(403, "not your picture");
            try (InputStream in = exchange.getRequestBody()) {
                if (in.readAllBytes().length == 0) return error(400, "no picture");
            }
            String picture = url() + "pictures/" + account.id + "-" + ids.incrementAndGet() + ".jpg";
            account.profile.put("picture_url", picture);
            Map<String, Object> upload = new LinkedHashMap<>();
            upload.put("url", picture);
            return ok(upload);
        }
        if ((m = NOTES.matcher(path)).matches()) {
            if (authorization == null || !authorization.startsWith("Bearer ") || authorization.length() == 7) return error(401, "no team token");
            List<Map<String, Object>> list = notes.computeIfAbsent(m.group(1) + "/" + m.group(2) + "/" + m.group(3), k -> new ArrayList<>());
            if ("POST".equals(method) && m.group(4) == null) {
                Map<String, Object> note = new LinkedHashMap<>();
                note.put("id", ids.incrementAndGet());
                note.put("content", body.get("content"));
                note.put("date_created", System.currentTimeMillis() / 1000);
                list.add(note);
                return ok(note);
            }
            if ("GET".equals(method) && m.group(4) == null) {
                List<Object> page = new ArrayList<>();
                for (Map<String, Object> note : list) {
                    if (!"1".equals(query.get("active")) || note.get("date_deleted") == null) page.add(note);
                }
                int from = Math.min(page.size(), Math.max(0, Integer.parseInt(query.getOrDefault("page", "1")) - 1) * 20);
                return ok(new ArrayList<>(page.subList(from, Math.min(page.size(), from + 20))));
            }
            if ("DELETE".equals(method) && m.group(4) != null) {
                for (Map<String, Object> note : list) {
                    if (String.valueOf(note.get("id")).equals(m.group(4)) && note.get("date_deleted") == null) {
                        note.put("date_deleted", System.currentTimeMillis() / 1000);
                        return ok(note);
                    }
                }
                return error(404, "no such note");
            }
        }
        if ("GET".equals(method) && (m = CONTAINER_ME.matcher(path)).matches()) {
            Account account = session(authorization);
            if (account == null) return error(401, "not signed in");
            long id = Long.parseLong(m.group(1));
            if (!account.containers.contains(id)) return error(403, "not a member of this event");
            account.currentContainerId = id;
            return ok(user(account));
        }
        if ("GET".equals(method) && (m = THING.matcher(path)).matches()) {
            Account caller = session(authorization);
            Account other = accountWithId(Long.parseLong(m.group(2)));
            if (caller == null || other == null) return error(404, "no such thing");
            Map<String, Object> thing = user(other);
            thing.put("did_answer_yes", "yes".equals(other.answers.get(caller.id)) ? 1 : 0);
            return ok(thing);
        }
        if ("GET".equals(method) && (m = CONTAINER.matcher(path)).matches()) {
            Account account = session(authorization);
            if (account == null) return error(401, "not signed in");
            Event event = events.get(Long.parseLong(m.group(1)));
            if (event == null) return error(404, "no such event");
            return ok(container(event));
        }
        Object signedIn = login.route(method, path, body);
        if (signedIn != null) return ok(signedIn);
        Object programmed = program.route(method, path, query, session(authorization));
        if (programmed != null) return ok(programmed);
        Object met = meetings.route(method, path, query, body, session(authorization));
        if (met instanceof MeetingsRoutes.Refusal) return error(((MeetingsRoutes.Refusal) met).status, ((MeetingsRoutes.Refusal) met).message);
        if (met != null) return ok(met);
        Object peopleReply = people.route(method, path, query, body, session(authorization));
        if (peopleReply != null) return ok(peopleReply);
        Object onboarded = onboarding.route(method, path, body, session(authorization));
        if (onboarded != null) return ok(onboarded);
        Object scheduled = schedule.route(method, path, query, body);
        if (scheduled != null) return ok(scheduled);
        return error(404, "no endpoint " + method + " " + path);
    }

    // ---- logic -----------------------------------------------------------------------------

    private Reply login(String[] credentials, boolean guest) {
        if (credentials == null) return error(400, "credentials missing");
        Account account = account(credentials[0]);
        if (account == null) return error(404, "unknown user");
        if (!account.activated) return error(301, "not activated");
        if (guest) {
            if (account.password != null) return error(412, "password required");
        } else if (account.password == null || !account.password.equals(credentials[1])) {
            return error(401, "wrong password");
        }
        return ok(token(account, false));
    }

    /** A new session's token for the account. */
    synchronized String newSession(Account account) {
        return (String) token(account, false).get("user_token");
    }

    private Map<String, Object> token(Account account, boolean firstLogin) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, account);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_token", token);
        data.put("first_login", firstLogin);
        return data;
    }

    /** The email and password of the "Basic" part of an Authorization value. */
    private static String[] credentials(String authorization) {
        if (authorization == null) return null;
        for (String part : authorization.split(",")) {
            part = part.trim();
            if (part.startsWith("Basic ")) {
                String decoded = new String(Base64.getDecoder().decode(part.substring(6)), StandardCharsets.UTF_8);
                int colon = decoded.indexOf(':');
                return colon < 0 ? new String[]{decoded, ""} : new String[]{decoded.substring(0, colon), decoded.substring(colon + 1)};
            }
        }
        return null;
    }

    /** The account signed in with the "Bearer" part of an Authorization value. */
    private Account session(String authorization) {
        if (authorization == null) return null;
        for (String part : authorization.split(",")) {
            part = part.trim();
            if (part.startsWith("Bearer ")) {
                return sessions.get(part.substring(7));
            }
        }
        return null;
    }

    private Account accountFor(Object email) {
        return email instanceof String ? account((String) email) : null;
    }

    private Account accountWithId(long id) {
        for (Account account : accounts.values()) {
            if (account.id == id) return account;
        }
        return null;
    }

    /** Both said yes (or superyes) to each other. */
    private static boolean isConnected(Account a, Account b) {
        String ab = a.answers.get(b.id);
        String ba = b.answers.get(a.id);
        return ab != null && ba != null && !ab.equals("no") && !ba.equals("no");
    }

    private static Map<String, Object> message(String text) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("message", text);
        return message;
    }

    private Event eventNamed(String name) {
        for (Event event : events.values()) {
            if (event.name.equals(name)) return event;
        }
        return null;
    }

    private Map<String, Object> user(Account account) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", account.id);
        user.put("email", account.email);
        user.put("first_name", account.firstName);
        user.put("last_name", account.lastName);
        user.put("name", (account.firstName == null ? "" : account.firstName) + (account.lastName == null ? "" : " " + account.lastName));
        user.put("current_container_id", account.currentContainerId);
        user.put("is_guest", account.guest);
        user.putAll(account.profile);
        return user;
    }

    private Map<String, Object> container(Event event) {
        Map<String, Object> container = new LinkedHashMap<>();
        container.put("id", event.id);
        container.put("name", event.name);
        container.put("display_name", event.displayName);
        container.put("color", event.color);
        container.put("date_start", event.dateStart);
        container.put("date_end", event.dateEnd);
        container.put("extensions", new ArrayList<>());
        container.put("allow_virtual_meeting_room", event.virtualMeetingRoom ? 1 : 0);
        container.put("allow_virtual_meeting_start_before", event.virtualMeetingStartBefore);
        return container;
    }

    private Map<String, Object> containerConfig(Event event) {
        Map<String, Object> config = new LinkedHashMap<>();
        Map<String, Object> style = new LinkedHashMap<>(event.style);
        // A whole theme, as a server sends it: a mid-tone primary with dark text and icons on it, white bars and content.
        String primary = (String) style.getOrDefault("theme_primary_color", event.color);
        style.putIfAbsent("theme_primary_color", primary);
        style.putIfAbsent("theme_primary_color_high_contrast_20", "#0D3B66");
        style.putIfAbsent("theme_primary_color_low_contrast_10", "#8DB8E6");
        style.putIfAbsent("theme_primary_color_opacity_30", "#4D" + primary.substring(1));
        style.putIfAbsent("theme_primary_color_opacity_75", "#BF" + primary.substring(1));
        style.putIfAbsent("theme_primary_text_icon_color", "#00307A");
        style.putIfAbsent("theme_nav_bg_color", "#FFFFFF");
        style.putIfAbsent("theme_nav_bg_color_high_contrast_10", "#E6E6E6");
        style.putIfAbsent("theme_nav_bg_color_high_contrast_20", "#CCCCCC");
        style.putIfAbsent("theme_nav_text_icon_color", "#1A1A1A");
        style.putIfAbsent("theme_nav_text_icon_color_opacity_50", "#801A1A1A");
        style.putIfAbsent("theme_content_bg_color", "#FFFFFF");
        style.putIfAbsent("theme_content_bg_color_high_contrast_10", "#E6E6E6");
        style.putIfAbsent("theme_content_bg_color_high_contrast_10_opacity_50", "#80E6E6E6");
        style.putIfAbsent("theme_content_bg_color_high_contrast_20", "#CCCCCC");
        style.putIfAbsent("theme_content_text_icon_color", "#1A1A1A");
        style.putIfAbsent("theme_content_text_icon_color_opacity_50", "#801A1A1A");
        style.putIfAbsent("theme_main_bg_color", "#F5F5F5");
        style.putIfAbsent("theme_main_bg_color_high_contrast_10", "#DCDCDC");
        style.putIfAbsent("theme_main_text_icon_color", "#1A1A1A");
        config.put("style", style);
        config.put("general", event.general);
        config.put("user_agreements", new ArrayList<>());
        return config;
    }

    private Map<String, Object> applicationConfig() {
        Map<String, Object> application = new LinkedHashMap<>();
        application.put("general", applicationGeneral);
        application.put("locale", new LinkedHashMap<>());
        application.put("login", login.settings);
        application.put("sso", login.sso);
        application.put("style", new LinkedHashMap<>());
        application.put("user_agreements", userAgreements);
        application.put("event_config", Map.of("allow_calendar_subscription", calendarSubscription ? 1 : 0));
        return application;
    }

    private Map<String, Object> body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Map<String, Object> map = text.isEmpty() ? null : gson.fromJson(text, new TypeToken<Map<String, Object>>() {}.getType());
            return map == null ? new HashMap<>() : map;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }
}
