/*
 * Fixes the generic document-fetch contract to DebitResponse, so debit documents share one named
 * type.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

interface DebitRepo : DocumentRepo.Fetch<DebitResponse>
