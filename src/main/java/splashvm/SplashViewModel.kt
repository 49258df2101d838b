package splashvm

import androidx.lifecycle.ViewModel

import repository.ContentRepository

/** Holds the repository that the splash loads the config through. */
class SplashViewModel(val repository: ContentRepository) : ViewModel()
