package app.location.data;

import java.util.Objects;

public final class SignalRecord {
	private String source, label, tag, unit;
	private BeaconType owner;
	private int level;
	
	public SignalRecord(String source, String label, String tag, int level, String unit, BeaconType owner) {
		this.source = source;
		this.label = label;
		this.tag = tag;
		this.level = level;
		this.unit = unit;
		this.owner = owner;
	}

	public String getUnit() { return unit; }
	public BeaconType getOwner() { return owner; }
	public String getTag() { return tag; }
	public String getLabel() { return label; }
	public String getSource() { return source; }
	public int getLevel() { return level; }
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || SignalRecord.class != o.getClass()) return false;
		SignalRecord that = (SignalRecord) o;
		return level == that.level && source.equals(that.source) && label.equals(that.label) && tag.equals(that.tag) && unit.equals(that.unit) && owner == that.owner;
	}
	
	@Override
	public int hashCode() { return Objects.hash(source, label, tag, level, unit, owner); }

// Decodes a string masked with alternating XOR keys, working from the end.
public static String decodeString(Object string) {
char[] chars = new char[((String)string).length()];
for (int i = chars.length - 1; i >= 0; i -= 2) {
chars[i] = (char)(((String)string).charAt(i) ^ 69);
if (i - 1 >= 0) {
chars[i - 1] = (char)(((String)string).charAt(i - 1) ^ 33);
} else {
break;
}}
return new String(chars);
}}
