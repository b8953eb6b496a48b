/*
 * Builds an AgentStrategy from the screen arguments in a SavedStateHandle.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.strategy

import androidx.lifecycle.SavedStateHandle

interface AgentAbstractFabric {
    fun createAgentStrategy(savedStateHandle: SavedStateHandle): AgentStrategy
}
