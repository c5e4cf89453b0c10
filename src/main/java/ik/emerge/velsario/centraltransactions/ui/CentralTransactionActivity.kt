package ik.emerge.velsario.centraltransactions.ui

import android.os.Bundle
import androidx.navigation.findNavController
import app.binding.CentralTransactionBinding
import ik.emerge.velsario.R

class CentralTransactionActivity : CentralTransactionActivityBase() {

    private val binding: CentralTransactionBinding by lazy {
        CentralTransactionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The nav controller is found by view id, so this must run after setContentView; before
        // that the container view is not in the layout.
        val navHostFragment = findNavController(R.id.centralTransactionFragmentContainerView)
        navHostFragment.setGraph(R.navigation.central_transaction_graph)
    }
}
