package kz.ixtanor.umag.cabinet.operations.management.move.base
