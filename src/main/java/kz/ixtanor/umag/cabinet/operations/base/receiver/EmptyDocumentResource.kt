/*
 * Provider with no overrides, so it relies entirely on DownloadResourceProvide's default members.
 */
package kz.ixtanor.umag.cabinet.operations.base.receiver

import kz.pelnera.android.umag.base.receiver.DownloadResourceProvide

class EmptyDocumentResource : DownloadResourceProvide
