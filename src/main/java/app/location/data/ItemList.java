package app.location.data;

import java.util.List;

public final class ItemList implements Event {
	private final List items;

	public ItemList(List items) { this.items = items; }

	public List getItems() { return items; }
}
