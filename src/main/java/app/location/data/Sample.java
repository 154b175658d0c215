package app.location.data;

import net.pelvevik.android.core.DeviceTokenProvider;

public final class Sample {
	private final String prefix;
	private int count;
	private long timestamp;

	public Sample(String print) { this.prefix = print; }

	@Override
	public String toString() { return prefix + DeviceTokenProvider.decode("") + count + DeviceTokenProvider.decode("") + timestamp; }

	public void setCount(int count) { this.count = count; }

	public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

// Decodes a string masked with alternating XOR keys, working from the end.
public static String decodeString(Object string) { char[] chars = new char[((String)string).length()]; for (int i = chars.length - 1; i >= 0; i -= 2) { chars[i] = (char)(((String)string).charAt(i) ^ 104); if (i - 1 >= 0) { chars[i - 1] = (char)(((String)string).charAt(i - 1) ^ 120); } else { break; }} return new String(chars); }}
