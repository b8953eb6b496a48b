package kz.pelnera.android.umag.extensions

/**
 * Enables to specify custom exception, which isn't a part of rest exceptions sample
 * */
class UnpredictableValidationException(message: String) : Exception(message)
