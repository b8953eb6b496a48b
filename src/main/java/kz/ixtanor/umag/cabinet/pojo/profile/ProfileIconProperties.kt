package kz.ixtanor.umag.cabinet.pojo.profile

import kz.ixtanor.umag.cabinet.pojo.profile.response.ProfileIconResponse

/**
 * The avatar path and its kind, as the server sends them: the same JSON as ProfileIconResponse.
 */
typealias ProfileIconProperties = ProfileIconResponse
