/*
 * Wraps the repository's bin list download in one invokable, injectable use case.
 */
package ik.emerge.velsario.binlist.usecase

import com.velsario.iksdk.core.io.binlist.data.BankIdentificationNumbers
import ik.emerge.velsario.binlist.BinListRepository
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BinListDownloadUseCase @Inject constructor(private val binListRepository: BinListRepository) {


    /**
     * Hands back the repository's Flow as is, with no mapping or filtering here.
     */
    suspend operator fun invoke(): Flow<Resource<BankIdentificationNumbers>> = binListRepository.downloadBinList()

}
