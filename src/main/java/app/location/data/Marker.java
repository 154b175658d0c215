package app.location.data;

import location.LocationSnapshot;

public final class Marker {
	
	private final String name;
	private final long offset;
	
	public Marker(String name, long offset) {
		this.name = name;
		this.offset = offset;
	}

	@Override
public String toString() { return name + LocationSnapshot.unscramble("") + offset; }

// Decodes a string masked with alternating XOR keys, working from the end.
public static String decodeString(Object string) {
char[] chars = new char[((String)string).length()];
for (int i = chars.length - 1; i >= 0; i -= 2) {
chars[i] = (char)(((String)string).charAt(i) ^ 54);
if (i - 1 >= 0) {
chars[i - 1] = (char)(((String)string).charAt(i - 1) ^ 26);
} else {
break;
}}
return new String(chars);
}}
