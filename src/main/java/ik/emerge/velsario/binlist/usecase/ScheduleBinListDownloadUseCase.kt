/*
 * When invoked, calls the repository's daily bin list download; the repository is supplied by
 * injection.
 */
package ik.emerge.velsario.binlist.usecase

import ik.emerge.velsario.binlist.BinListRepository
import javax.inject.Inject

class ScheduleBinListDownloadUseCase @Inject constructor(private val binListRepository: BinListRepository) {

    suspend operator fun invoke() { binListRepository.downloadDailyBinList() }

}
