package com.velsario.iksdk.mirivo.transaction
