package kz.ixtanor.umag.cabinet.organizations.management.agent.strategy

import androidx.lifecycle.SavedStateHandle
import kz.ixtanor.umag.cabinet.organizations.management.agent.strategy.create.CreateSupplierByNameStrategy
import kz.ixtanor.umag.cabinet.organizations.management.agent.strategy.create.CreateSupplierStrategy
import kz.ixtanor.umag.cabinet.organizations.management.agent.strategy.edit.EditSupplierByIdStrategy
import kz.ixtanor.umag.cabinet.organizations.management.agent.strategy.edit.EditSupplierStrategy
import kz.ixtanor.umag.cabinet.organizations.repository.AgentRepository

/**
 * Задача этой Фабрики -- используя аргументы из [SavedStateHandle]
 * создать ту стратегию которая должна быть.
 *
 * В качестве утилиты ей придется передать [AgentRepository]
 * дальше этот репозиторий передастся в стратегии.
 */
class SupplierStrategyFabric(
    private val agentRepository: AgentRepository,
) : AgentAbstractFabric {

    /**
     * Определяет стратегию по аргументам из [savedStateHandle]:
     *
     * По объекту который мы должны редактировать
     * собираем стратегию редактирования.
     * По "supplierId" собираем стратегию
     * для апдейта поставщика по его id.
     * По "supplierName" собираем стратегию
     * создания поставщика по имени.
     * По умолчанию будет стратегия создания поставщика.
     *
     * @param savedStateHandle аргументы экрана
     */
    override fun createAgentStrategy(
        savedStateHandle: SavedStateHandle,
    ): AgentStrategy {
        // The first key found wins, so the order is a priority. If both supplierObjectToEdit and
        // supplierId are present, EditSupplierStrategy is chosen. contains() checks only that the
        // key exists, so a key stored with a null value still selects its branch. With none of
        // these keys, a new supplier is created.
        return when {
            savedStateHandle.contains("supplierObjectToEdit") -> {
                EditSupplierStrategy(agentRepository)
            }
            savedStateHandle.contains("supplierId") -> {
                EditSupplierByIdStrategy(agentRepository)
            }
            savedStateHandle.contains("supplierName") -> {
                CreateSupplierByNameStrategy(agentRepository)
            }
            else -> CreateSupplierStrategy(agentRepository)
        }
    }
}
