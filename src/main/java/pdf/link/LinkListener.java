package pdf.link;

/**
 * Receives the target of a tapped link in a rendered document.
 */
public interface LinkListener {
    void onLink(n4.a_2 linkTarget);
}
