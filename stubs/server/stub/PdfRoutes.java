// Part of the backend stand-in (StubServer): answers dictionary/list/pdf.
package stub;

import java.util.Map;

/** dictionary/list/pdf: the dictionary's PDF files in the request's language (files under files/pdf/). */
class PdfRoutes {
    static void register(Map<String, StubServer.Route> routes) {
        routes.put("dictionary/list/pdf", body -> StubServer.inLanguage(StubServer.data("pdf_list").getAsJsonArray(), body));
    }
}
