package app.pdf2

import pdfhost.PdfViewerHost

/** The viewer a [PdfLoadTask] loads into: PdfView builds it as its [PdfViewerHost]. */
typealias PdfLoadContext = PdfViewerHost
