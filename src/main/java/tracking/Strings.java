package tracking;

public abstract class Strings {
    public static String decode(Object e) {
        String str = (String) e;
        final char[] with = new char[str.length()];
        for (int i = str.length() - 1; i >= 0; i--) {
            with[i] = (char) (str.charAt(i) ^ 0x5b);
            i--;
            if (i < 0) {
                break;
            }
            with[i] = (char) (str.charAt(i) ^ 5);
        }
        return new String(with);
    }
}
