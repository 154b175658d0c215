/*
 * Declares one callback that receives a tapped PDF link event.
 */
package pdf.link;

import com.github.barteksc.pdfviewer.model.LinkTapEvent;

public interface LinkListener {
    void onLink(LinkTapEvent linkTarget);
}
