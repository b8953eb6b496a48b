/*
 * Two option values, SAVE and SAVE_AND_PAY, carrying no other data.
 */
package kz.ixtanor.umag.cabinet.operations.pojo

enum class OptionsType{
    SAVE,
    SAVE_AND_PAY
}
