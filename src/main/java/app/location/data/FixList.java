package app.location.data;

import java.util.List;

public final class FixList implements Event {
	private final List items;

	public FixList(List items) { this.items = items; }
	public List getItems() { return items; }
}
