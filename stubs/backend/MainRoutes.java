/*
 * STAND-IN for the event platform's calendar files (part of the backend stand-in, see Backend):
 * the schedule's .ics file the calendar-subscription link points at, served as text/calendar
 * under /calendar/<user id>.ics (the one route of the main screens that is no JSON API call).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MainRoutes {

    private static final Pattern CALENDAR_FILE = Pattern.compile("/calendar/(\\d+)\\.ics");

    private MainRoutes() {
    }

    static void register(HttpServer server) {
        server.createContext("/calendar/", MainRoutes::calendarFile);
    }

    private static void calendarFile(HttpExchange exchange) throws IOException {
        Matcher m = CALENDAR_FILE.matcher(exchange.getRequestURI().getPath());
        byte[] bytes = m.matches()
                ? ("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//backend stand-in//EN\r\nX-WR-CALNAME:Schedule of "
                        + m.group(1) + "\r\nEND:VCALENDAR\r\n").getBytes(StandardCharsets.UTF_8)
                : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "text/calendar; charset=utf-8");
        exchange.sendResponseHeaders(m.matches() ? 200 : 404, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
